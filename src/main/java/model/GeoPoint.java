/*
 * A latitude and longitude pair, both fixed at construction.
 */
package model;

public class GeoPoint {
    public final double lat;
    public final double lng;

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
