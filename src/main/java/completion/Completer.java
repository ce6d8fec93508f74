package completion;

/** The completer of futures.Completer, under its second name. */
public class Completer extends futures.Completer {
}
