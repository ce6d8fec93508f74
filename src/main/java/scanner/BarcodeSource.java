package scanner;

import android.graphics.Point;
import android.graphics.Rect;

import bundle.ValueBundle;

import model.DriverLicense;
import model.Email;
import model.GeoPoint;
import model.Phone;

import tagged.TaggedPair;

import widget.ValueTuple;

/** A detected barcode: each typed value is null when the barcode has none. */
public interface BarcodeSource {
    /**
     * The barcode's bounding box in the image.
     */
    Rect getBounds();

    /**
     * MobileScanner reads each corner's x and y, so this must not be null there.
     */
    Point[] getCorners();

    /**
     * Passed on unchanged under "rawBytes" in the map for the Flutter side.
     */
    byte[] getRawBytes();

    /** The raw value. */
    String getRawValue();

    /** The display value. */
    String getDisplayValue();

    /** The format. */
    int getFormat();

    /** The value type. */
    int getValueType();

    /** The e-mail. */
    Email getEmail();

    /** The geo point. */
    GeoPoint getGeoPoint();

    /** The URL. */
    TaggedPair getUrl();

    /** The SMS. */
    TaggedPair getSms();

    /** The phone. */
    Phone getPhone();

    /** The Wi-Fi network. */
    ValueBundle getWifi();

    /** The calendar event. */
    ValueTuple getCalendarEvent();

    /** The contact. */
    ValueTuple getContactInfo();

    /** The driver's licence. */
    DriverLicense getDriverLicense();
}
