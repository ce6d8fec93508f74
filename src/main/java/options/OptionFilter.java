package options;

import androidx.camera.core.impl.ConfigOption;

/** Gets each option that a config finds; false stops the search. */
public interface OptionFilter {
    /**
     * Return true to keep searching and false to stop.
     */
    boolean onOption(ConfigOption option);
}
