package options;

import androidx.camera.core.impl.c_2;

/** Gets each option that a config finds; false stops the search. */
public interface OptionFilter {
    boolean onOption(c_2 option);
}
