// Stand-in for CameraX's session error kinds.
package androidx.camera.core.impl;

public enum SessionError {
    SESSION_ERROR_SURFACE_NEEDS_RESET
}
