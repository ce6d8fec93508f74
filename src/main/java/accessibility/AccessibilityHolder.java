package accessibility;

/** The accessibility channel: its delegate handles the messages from the Flutter side. */
public class AccessibilityHolder {
    /**
     * Holds any object; nothing here checks it or casts it.
     */
    public Object delegate;
}
