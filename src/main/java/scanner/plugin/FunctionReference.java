package scanner.plugin;

/**
 * Function references, merged by kind; kind 1 adds a permission-result listener to the receiver,
 * an activity binding.
 */
public final class FunctionReference implements w5.Function1 {
    public final Object receiver;

    /**
     * Only receiver is kept; arity, owner, name, signature, flags and kind are not read.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object listener) {
        ((V4.ActivityPluginBinding) receiver).addRequestPermissionsResultListener((Y4.RequestPermissionsResultListener) listener);
        // Always returns Unit; adding the listener is the only effect.
        return m5.Unit.INSTANCE;
    }
}
