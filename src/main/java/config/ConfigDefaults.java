package config;

import androidx.camera.core.impl.F_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.r_2;

import java.util.Set;

import options.OptionFilter;

/** A readable config's look-ups, each answered by the config that z() gives. */
public final class ConfigDefaults {
    public static boolean containsOption(r_2 config, c_2 option) {
        return config.z().k(option);
    }

    public static void findOptions(r_2 config, OptionFilter filter) {
        config.z().B(filter);
    }

    public static F_2 getOptionPriority(r_2 config, c_2 option) {
        return config.z().t0(option);
    }

    public static Set getPriorities(r_2 config, c_2 option) {
        return config.z().g0(option);
    }

    public static Set listOptions(r_2 config) {
        return config.z().R();
    }

    public static Object retrieveOption(r_2 config, c_2 option) {
        return config.z().N(option);
    }

    public static Object retrieveOptionOrDefault(r_2 config, c_2 option, Object defaultValue) {
        return config.z().u0(option, defaultValue);
    }

    public static Object retrieveOptionWithPriority(r_2 config, c_2 option, F_2 priority) {
        return config.z().q(option, priority);
    }
}
