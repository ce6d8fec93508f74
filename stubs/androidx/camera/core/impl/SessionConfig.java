// Stand-in for CameraX's session config: passed through only.
package androidx.camera.core.impl;

public class SessionConfig {
}
