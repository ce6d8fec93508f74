// Stand-in for CameraX's image reader listener (ImageReaderProxy.OnImageAvailableListener).
package androidx.camera.core.impl;

public interface OnImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
}
