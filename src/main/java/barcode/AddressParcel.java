/*
 * A contact's address in a barcode: a type code and its lines.
 */
package barcode;

public class AddressParcel {
    public int type;
    public String[] addressLines;
}
