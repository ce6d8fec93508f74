// Stand-in for CameraX's config option: a key of a config.
package androidx.camera.core.impl;

/**
 * Keys compare by identity here, unlike CameraX's options, which compare by value.
 */
public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
