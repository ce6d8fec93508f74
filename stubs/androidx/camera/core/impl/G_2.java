// Stand-in for CameraX's config: options with a value for each priority.
package androidx.camera.core.impl;

import java.util.Set;

import options.OptionFilter;

public interface G_2 {
    /** Finds the options, in order, until the filter stops. */
    void B(OptionFilter filter);

    /** Retrieves an option's value; throws IllegalArgumentException when it is missing. */
    Object N(c_2 option);

    /** Lists the options. */
    Set R();

    /** The priorities an option has values for. */
    Set g0(c_2 option);

    boolean k(c_2 option);

    /** Retrieves an option's value at a priority; throws IllegalArgumentException when missing. */
    Object q(c_2 option, F_2 priority);

    /** An option's highest priority; throws IllegalArgumentException when it is missing. */
    F_2 t0(c_2 option);

    /** Retrieves an option's value, or the default value when it is missing. */
    Object u0(c_2 option, Object defaultValue);
}
