package V4;

/** A plug-in that the engine attaches to an activity. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivity();

    /**
     * Paired with onReattachedToActivityForConfigChanges, which hands a binding back.
     */
    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);
}
