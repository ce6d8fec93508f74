// Stand-in for CameraX's session error listener: keeps the last session and error reported.
package androidx.camera.core.impl;

public class SessionErrorListener {
    public SessionConfig session;
    public SessionError error;

    public void onError(SessionConfig session, SessionError error) {
        this.session = session;
        this.error = error;
    }
}
