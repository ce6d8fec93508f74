package app.tasks;

/** Listens for the end of a request and completes its future then. */
public class RequestListener {
    /**
     * Null until assigned; it is completed when the request ends.
     */
    public futures.Completer completer;
}
