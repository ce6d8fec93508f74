/*
 * On the first get, gathers the value of each pending provider into one set and drops the
 * providers; later calls return that same set. Equal values merge into one entry.
 */
package inject;

import java.util.HashSet;
import java.util.Set;

import provision.ValueProvider;

public class ProviderSet implements ValueProvider {
    public Set<ValueProvider> pendingProviders = new HashSet<>();
    public Set<Object> values;

    @Override
    public synchronized Object get() {
        if (values == null) {
            values = new HashSet<>();
            pendingProviders.forEach(provider -> values.add(provider.get()));
            pendingProviders = null;
        }
        return values;
    }
}
