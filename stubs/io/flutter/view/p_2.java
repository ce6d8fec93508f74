// Stand-in for Flutter's accessibility bridge: sends accessibility events from its root view.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class p_2 {
    public View a;

    public p_2(View rootView) {
        a = rootView;
    }

    public AccessibilityEvent d(int virtualViewId, int eventType) {
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }

    public void g(int virtualViewId, int eventType) {
        h(d(virtualViewId, eventType));
    }

    public void h(AccessibilityEvent event) {
        if (a.getParent() != null) {
            a.getParent().requestSendAccessibilityEvent(a, event);
        }
    }
}
