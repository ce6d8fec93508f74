package internal;

/** A future whose value is set from outside, through its completer. */
public class SettableResult {
    /**
     * Null until a completer is attached.
     */
    public futures.Completer completer;
}
