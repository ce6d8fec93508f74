package menuhost;

/** A menu provider that a menu host holds. */
public class ProviderEntry {
    /** Adds items to the host's menu and handles them. */
    public interface Provider {
        /**
         * Returns whether the provider handled the selected item.
         */
        boolean handleItemSelected();

        /**
         * Told when the host's menu closes.
         */
        void handleMenuClosed();
    }

    public final Provider provider;

    public ProviderEntry(Provider provider) {
        this.provider = provider;
    }
}
