// Stand-in for CameraX's config: options with a value for each priority.
package androidx.camera.core.impl;

import java.util.Set;

import options.OptionFilter;

public interface Config {
    /** Finds the options, in order, until the filter stops. */
    void findOptions(OptionFilter filter);

    /** Retrieves an option's value; throws IllegalArgumentException when it is missing. */
    Object retrieveOption(ConfigOption option);

    /** Lists the options. */
    Set listOptions();

    /** The priorities an option has values for. */
    Set getPriorities(ConfigOption option);

    boolean containsOption(ConfigOption option);

    /** Retrieves an option's value at a priority; throws IllegalArgumentException when missing. */
    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);

    /** An option's highest priority; throws IllegalArgumentException when it is missing. */
    OptionPriority getOptionPriority(ConfigOption option);

    /** Retrieves an option's value, or the default value when it is missing. */
    Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue);
}
