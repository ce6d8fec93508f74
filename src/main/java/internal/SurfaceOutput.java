package internal;

/** A surface handed to a consumer; its completer completes the future of its close. */
public class SurfaceOutput {
    /**
     * Null until set; completing it completes the close future.
     */
    public futures.Completer closeCompleter;
}
