package futures;

/** Completes the future that a Resolver was handed. */
public class Completer {
}
