// Stand-in for CameraX's option priority, highest first.
package androidx.camera.core.impl;

/**
 * CameraX also has ALWAYS_OVERRIDE, ranked above REQUIRED; this stub lacks it.
 */
public enum OptionPriority {
    REQUIRED,
    OPTIONAL
}
