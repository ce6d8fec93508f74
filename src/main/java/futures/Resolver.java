package futures;

/** Takes the completer of a new future and returns a description of it. */
public interface Resolver {
    /**
     * The returned object is only a description; the future's value comes through the completer.
     */
    Object attachCompleter(Completer completer);
}
