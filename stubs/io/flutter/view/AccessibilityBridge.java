// Stand-in for Flutter's accessibility bridge: sends accessibility events from its root view.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityBridge {
    public View rootView;

    public AccessibilityBridge(View rootView) {
        this.rootView = rootView;
    }

    public AccessibilityEvent obtainAccessibilityEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setPackageName(rootView.getContext().getPackageName());
        event.setSource(rootView, virtualViewId);
        return event;
    }

    public void sendAccessibilityEvent(int virtualViewId, int eventType) {
        sendAccessibilityEvent(obtainAccessibilityEvent(virtualViewId, eventType));
    }

    /**
     * Unlike Flutter's bridge, this stub sends even when the accessibility manager is disabled.
     */
    public void sendAccessibilityEvent(AccessibilityEvent event) {
        if (rootView.getParent() != null) {
            rootView.getParent().requestSendAccessibilityEvent(rootView, event);
        }
    }
}
