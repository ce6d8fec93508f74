// Stand-in for CameraX's image reader listener (ImageReaderProxy.OnImageAvailableListener).
package androidx.camera.core.impl;

public interface T_2 {
    void f(U_2 reader);
}
