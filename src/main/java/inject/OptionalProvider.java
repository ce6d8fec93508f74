/*
 * Gives whatever its delegate gives; until delegate is replaced, EMPTY makes get return null, and
 * pendingHandler's handle does nothing.
 */
package inject;

import provision.ValueProvider;

public class OptionalProvider implements ValueProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ValueProvider delegate = EMPTY;
    public DeferredHandler pendingHandler = new DeferredHandler();

    @Override
    public Object get() {
        return delegate.get();
    }
}
