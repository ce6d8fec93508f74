/*
 * A barcode's contact card: a name split into parts, organization and title, and arrays of phones,
 * emails, URLs and addresses.
 */
package barcode;

public class ContactParcel {
    public static class Name {
        public String formattedName, pronunciation, prefix, first, middle, last, suffix;
    }

    public Name name;
    public String organization;
    public String title;
    public PhoneParcel[] phones;
    public EmailParcel[] emails;
    public String[] urls;
    public AddressParcel[] addresses;
}
