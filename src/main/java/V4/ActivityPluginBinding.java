package V4;

/** A plug-in's binding to the host's activity. */
public interface ActivityPluginBinding {
    /**
     * The engine's binding keeps listeners in a set, so duplicates collapse.
     */
    void addRequestPermissionsResultListener(Y4.RequestPermissionsResultListener listener);
}
