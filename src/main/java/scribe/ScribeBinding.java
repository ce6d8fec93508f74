package scribe;

/** The stylus-handwriting channel: its handler holds the input method manager and the view. */
public class ScribeBinding {
    /**
     * Null until set, and untyped, so readers must cast it.
     */
    public Object handler;
}
