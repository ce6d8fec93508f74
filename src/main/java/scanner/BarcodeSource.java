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
    Rect getBounds();

    Point[] getCorners();

    byte[] getData();

    /** The raw value. */
    String getLabel();

    /** The display value. */
    String getTitle();

    /** The format. */
    int getCode();

    /** The value type. */
    int getRotation();

    /** The e-mail. */
    Email getContact();

    /** The geo point. */
    GeoPoint getAddress();

    /** The URL. */
    TaggedPair getPerson();

    /** The SMS. */
    TaggedPair getEmailAddress();

    /** The phone. */
    Phone getFont();

    /** The Wi-Fi network. */
    ValueBundle getLocation();

    /** The calendar event. */
    ValueTuple buildMetadata();

    /** The contact. */
    ValueTuple getFullProfile();

    /** The driver's licence. */
    DriverLicense getProfile();
}
