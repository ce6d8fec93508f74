// Stand-in for a CameraX holder of one value; kind 1 builds it around a lock object.
package androidx.camera.core.impl;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
