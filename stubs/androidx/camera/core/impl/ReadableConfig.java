// Stand-in for CameraX's readable config: answers every look-up from its config getConfig().
package androidx.camera.core.impl;

public interface ReadableConfig extends Config {
    ConfigOption o = new ConfigOption("camerax.core.option.o");

    Config getConfig();
}
