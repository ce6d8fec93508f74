// Stand-in for a CameraX holder of one value; kind 1 builds it around a lock object.
package androidx.camera.core.impl;

public class d_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }
}
