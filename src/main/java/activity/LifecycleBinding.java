/*
 * Fills a BackDispatcher from a lifecycle host on create. Below API level 33, onCreate never calls
 * the host's getter and leaves the invoker as it was.
 */
package activity;

public final class LifecycleBinding {
    private final BackDispatcher dispatcher;
    private final lifecycle.LifecycleHost owner;

    public LifecycleBinding(BackDispatcher dispatcher, lifecycle.LifecycleHost owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }

    public void onCreate() {
        if (HostActivity.apiLevel >= 33) {
            dispatcher.invoker = owner.getOnBackInvokedDispatcher();
        }
    }
}
