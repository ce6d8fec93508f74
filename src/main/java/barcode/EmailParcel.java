/*
 * A barcode's email: type code, address, subject and body.
 */
package barcode;

public class EmailParcel {
    public int type;
    public String address;
    public String subject;
    public String body;
}
