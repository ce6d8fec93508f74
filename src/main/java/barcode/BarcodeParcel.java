package barcode;

import android.graphics.Point;

/** A barcode as the detector hands it over; the typed parts are null when absent. */
public class BarcodeParcel {
    public int format;
    public int valueType;
    public String rawValue;
    public String displayValue;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    /**
     * Each typed part is null unless the detector filled it, so check before reading one.
     */
    public EmailParcel email;
    public PhoneParcel phone;
    public SmsParcel sms;
    public WifiParcel wifi;
    public UrlParcel url;
    public GeoPointParcel geoPoint;
    public CalendarEventParcel calendarEvent;
    public ContactParcel contactInfo;
    public DriverLicenseParcel driverLicense;
}
