// Stand-in for CameraX's quirk of devices that crop their output beyond the requested size.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
