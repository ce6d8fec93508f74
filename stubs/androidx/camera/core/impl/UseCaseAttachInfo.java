// Stand-in for CameraX's use-case attach info: attached and active.
package androidx.camera.core.impl;

public class UseCaseAttachInfo {
    public boolean attached;
    public boolean active;
}
