// Stand-in for CameraX's quirk of legacy devices that need a fixed AE target FPS range.
package androidx.camera.camera2.internal.compat.quirk;

public class AeFpsRangeLegacyQuirk {
    /** The FPS range that the device takes. */
    public final Object range;

    public AeFpsRangeLegacyQuirk(Object range) {
        this.range = range;
    }
}
