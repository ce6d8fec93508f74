package C;

/** A pending notification-permission request: its result map, and the source that completes it. */
public final class PermissionRequest {
    /**
     * Both are stored as given, null included; nothing here checks them.
     */
    public final Object result;
    public final Object source;

    public PermissionRequest(Object result, Object source) {
        this.result = result;
        this.source = source;
    }
}
