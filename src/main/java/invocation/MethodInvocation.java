package invocation;

/** The method call of messaging.MethodInvocation, under its second name. */
public class MethodInvocation extends messaging.MethodInvocation {
    /**
     * The name and arguments pass through unchanged.
     */
    public MethodInvocation(String method, Object arguments) {
        super(method, arguments);
    }
}
