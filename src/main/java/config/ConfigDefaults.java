/*
 * Static helpers with no state. Each takes a ReadableConfig, calls getConfig() on it afresh and
 * forwards the remaining arguments to the method of the same name on the result. ConfigSupport
 * reaches the same methods for extended configs.
 */
package config;

import androidx.camera.core.impl.OptionPriority;
import androidx.camera.core.impl.ConfigOption;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

import options.OptionFilter;

/** A readable config's look-ups, each answered by the config that getConfig() gives. */
public final class ConfigDefaults {
    public static boolean containsOption(ReadableConfig config, ConfigOption option) {
        return config.getConfig().containsOption(option);
    }

    /**
     * Returns nothing itself, and the filter is passed on as it is.
     */
    public static void findOptions(ReadableConfig config, OptionFilter filter) {
        config.getConfig().findOptions(filter);
    }

    public static OptionPriority getOptionPriority(ReadableConfig config, ConfigOption option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set getPriorities(ReadableConfig config, ConfigOption option) {
        return config.getConfig().getPriorities(option);
    }

    public static Set listOptions(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    /**
     * getConfig() is called on every look-up and never cached, so a config whose getConfig()
     * changes is read as it stands at call time.
     */
    public static Object retrieveOption(ReadableConfig config, ConfigOption option) {
        return config.getConfig().retrieveOption(option);
    }

    /**
     * The default value is forwarded unchanged, and the underlying config decides when to return
     * it.
     */
    public static Object retrieveOptionOrDefault(ReadableConfig config, ConfigOption option, Object defaultValue) {
        return config.getConfig().retrieveOptionOrDefault(option, defaultValue);
    }

    public static Object retrieveOptionWithPriority(ReadableConfig config, ConfigOption option, OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }
}
