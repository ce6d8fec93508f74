/*
 * Each method hands its extended config and arguments unchanged to the ConfigDefaults method of
 * the same name and returns that method's answer. That answer comes from whatever config the
 * argument's getConfig() gives. The class keeps no state, so its calls may come in any order.
 */
package common;

import androidx.camera.core.impl.OptionPriority;
import androidx.camera.core.impl.ConfigOption;
import androidx.camera.core.impl.ExtendedReadableConfig;

import config.ConfigDefaults;

import java.util.Set;

/** The same look-ups as config.ConfigDefaults, under the config's second name. */
public final class ConfigSupport {
    public static boolean containsOption(ExtendedReadableConfig config, ConfigOption option) {
        return ConfigDefaults.containsOption(config, option);
    }

    public static OptionPriority getOptionPriority(ExtendedReadableConfig config, ConfigOption option) {
        return ConfigDefaults.getOptionPriority(config, option);
    }

    /**
     * The returned Set is raw, as in ConfigDefaults, so callers must cast its elements themselves.
     */
    public static Set getPriorities(ExtendedReadableConfig config, ConfigOption option) {
        return ConfigDefaults.getPriorities(config, option);
    }

    public static Set listOptions(ExtendedReadableConfig config) {
        return ConfigDefaults.listOptions(config);
    }

    public static Object retrieveOption(ExtendedReadableConfig config, ConfigOption option) {
        return ConfigDefaults.retrieveOption(config, option);
    }

    /**
     * The default value passes through untouched, and the underlying config's
     * retrieveOptionOrDefault decides whether it is the value returned.
     */
    public static Object retrieveOptionOrDefault(ExtendedReadableConfig config, ConfigOption option, Object defaultValue) {
        return ConfigDefaults.retrieveOptionOrDefault(config, option, defaultValue);
    }

    public static Object retrieveOptionWithPriority(ExtendedReadableConfig config, ConfigOption option, OptionPriority priority) {
        return ConfigDefaults.retrieveOptionWithPriority(config, option, priority);
    }
}
