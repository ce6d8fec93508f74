// Stand-in for Flutter's accessibility message handler: holds its accessibility bridge (an AccessibilityBridge).
package io.flutter.view;

public class AccessibilityMessageHandler {
    public Object bridge;

    public AccessibilityMessageHandler(Object bridge) {
        this.bridge = bridge;
    }
}
