package U4;

import io.flutter.embedding.engine.renderer.n_2;

/** What the engine gives a plug-in: its messenger and its texture registry. */
public final class FlutterPluginBinding {
    public final Y4.BinaryMessenger binaryMessenger;
    public final n_2 textureRegistry;

    public FlutterPluginBinding(Y4.BinaryMessenger binaryMessenger, n_2 textureRegistry) {
        this.binaryMessenger = binaryMessenger;
        this.textureRegistry = textureRegistry;
    }
}
