// Stand-in for CameraX's readable config: answers every look-up from its config z().
package androidx.camera.core.impl;

public interface r_2 extends G_2 {
    c_2 o = new c_2("camerax.core.option.o");

    G_2 z();
}
