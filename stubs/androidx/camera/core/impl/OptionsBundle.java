// Stand-in for CameraX's options bundle; EMPTY is the empty default bundle.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import options.OptionFilter;

public class OptionsBundle implements Config {
    public static final OptionsBundle EMPTY = new OptionsBundle();

    /** Each option's values by priority, in insertion order. */
    public final Map<ConfigOption, Map<OptionPriority, Object>> options = new LinkedHashMap<>();

    /**
     * Visits every option from the first, with no id string to narrow the search, unlike CameraX's
     * findOptions, which takes a search string and visits only the options whose id starts with
     * it.
     */
    @Override
    public void findOptions(OptionFilter filter) {
        for (ConfigOption option : options.keySet()) {
            if (!filter.onOption(option)) {
                return;
            }
        }
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return retrieveOptionWithPriority(option, getOptionPriority(option));
    }

    @Override
    public Set listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set getPriorities(ConfigOption option) {
        Map<OptionPriority, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " with priority " + priority);
        }
        return values.get(priority);
    }

    @Override
    public OptionPriority getOptionPriority(ConfigOption option) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        OptionPriority highest = null;
        for (OptionPriority priority : values.keySet()) {
            if (highest == null || priority.compareTo(highest) < 0) {
                highest = priority;
            }
        }
        return highest;
    }

    @Override
    public Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue) {
        return containsOption(option) ? retrieveOption(option) : defaultValue;
    }
}
