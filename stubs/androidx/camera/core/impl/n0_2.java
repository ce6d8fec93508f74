// Stand-in for CameraX's session error listener: keeps the last session and error reported.
package androidx.camera.core.impl;

public class n0_2 {
    public q0_2 session;
    public o0_2 error;

    public void a(q0_2 session, o0_2 error) {
        this.session = session;
        this.error = error;
    }
}
