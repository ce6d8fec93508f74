/*
 * Reads the device's Android SDK level once, when the class loads.
 */
package util;

public final class Platform {
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
}
