/*
 * An activity that, when created, marks its lifecycle created and calls onCreate on each observer
 * in the order they were added. An observer added after that is called at once by addObserver, so
 * it hears of creation either way.
 */
package lifecycle;

import activity.LifecycleBinding;

public class LifecycleHost extends android.app.Activity {
    public final Lifecycle lifecycle = new Lifecycle();

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the observers run, so from here on addObserver calls onCreate itself.
        lifecycle.created = true;
        lifecycle.observers.forEach(LifecycleBinding::onCreate);
    }

    public static class Lifecycle {
        private final java.util.ArrayList<LifecycleBinding> observers = new java.util.ArrayList<>();
        private boolean created;

        /** An observer added after creation hears of it at once. */
        public void addObserver(LifecycleBinding observer) {
            observers.add(observer);
            if (created) {
                observer.onCreate();
            }
        }
    }
}
