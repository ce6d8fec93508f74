/*
 * A barcode's phone number with its type code.
 */
package barcode;

public class PhoneParcel {
    public int type;
    public String number;
}
