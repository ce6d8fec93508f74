/*
 * A barcode's SMS: the message and the number it goes to.
 */
package barcode;

public class SmsParcel {
    public String message;
    public String phoneNumber;
}
