/*
 * Holds the back-invoked dispatcher, which LifecycleBinding.onCreate fills from API level 33 on.
 */
package activity;

public class BackDispatcher {
    public android.window.OnBackInvokedDispatcher invoker;
}
