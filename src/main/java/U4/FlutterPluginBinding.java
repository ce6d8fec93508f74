package U4;

import io.flutter.embedding.engine.renderer.TextureRegistry;

/** What the engine gives a plug-in: its messenger and its texture registry. */
public final class FlutterPluginBinding {
    /**
     * Channels built on it, such as FlutterReply's event channel, register their handlers here.
     */
    public final Y4.BinaryMessenger binaryMessenger;
    public final TextureRegistry textureRegistry;

    public FlutterPluginBinding(Y4.BinaryMessenger binaryMessenger, TextureRegistry textureRegistry) {
        this.binaryMessenger = binaryMessenger;
        this.textureRegistry = textureRegistry;
    }
}
