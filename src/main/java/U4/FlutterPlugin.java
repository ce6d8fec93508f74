package U4;

/** A plug-in that the engine attaches to itself. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    /**
     * Gets the same binding type as attach: the messenger and the texture registry.
     */
    void onDetachedFromEngine(FlutterPluginBinding binding);
}
