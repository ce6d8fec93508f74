/*
 * Handles one decoded method call, answering through its result.
 */
package messaging;

public interface MethodHandler {
    void onMethodCall(MethodInvocation call, MethodResult result);
}
