package inject;

/** The provider of provision.ValueProvider, under its second name. */
public interface ValueProvider extends provision.ValueProvider {
}
