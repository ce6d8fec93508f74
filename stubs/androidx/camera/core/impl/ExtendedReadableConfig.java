// Stand-in for CameraX's readable config under its second name; answered through common.ConfigSupport.
package androidx.camera.core.impl;

public interface ExtendedReadableConfig extends ReadableConfig {
}
