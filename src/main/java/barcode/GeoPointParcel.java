/*
 * A barcode's geographic point, held as two doubles, lat and lng.
 */
package barcode;

public class GeoPointParcel {
    public double lat;
    public double lng;
}
