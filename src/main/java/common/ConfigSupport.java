package common;

import androidx.camera.core.impl.F_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.h0_2;

import config.ConfigDefaults;

import java.util.Set;

/** The same look-ups as config.ConfigDefaults, under the config's second name. */
public final class ConfigSupport {
    public static boolean containsOption(h0_2 config, c_2 option) {
        return ConfigDefaults.containsOption(config, option);
    }

    public static F_2 getOptionPriority(h0_2 config, c_2 option) {
        return ConfigDefaults.getOptionPriority(config, option);
    }

    public static Set getPriorities(h0_2 config, c_2 option) {
        return ConfigDefaults.getPriorities(config, option);
    }

    public static Set listOptions(h0_2 config) {
        return ConfigDefaults.listOptions(config);
    }

    public static Object retrieveOption(h0_2 config, c_2 option) {
        return ConfigDefaults.retrieveOption(config, option);
    }

    public static Object retrieveOptionOrDefault(h0_2 config, c_2 option, Object defaultValue) {
        return ConfigDefaults.retrieveOptionOrDefault(config, option, defaultValue);
    }

    public static Object retrieveOptionWithPriority(h0_2 config, c_2 option, F_2 priority) {
        return ConfigDefaults.retrieveOptionWithPriority(config, option, priority);
    }
}
