/*
 * A barcode's Wi-Fi network: SSID, password and encryption type code.
 */
package barcode;

public class WifiParcel {
    public String ssid;
    public String password;
    public int encryptionType;
}
