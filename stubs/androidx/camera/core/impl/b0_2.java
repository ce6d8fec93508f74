// Stand-in for CameraX's options bundle; V is the empty default bundle.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import options.OptionFilter;

public class b0_2 implements G_2 {
    public static final b0_2 V = new b0_2();

    /** Each option's values by priority, in insertion order. */
    public final Map<c_2, Map<F_2, Object>> options = new LinkedHashMap<>();

    @Override
    public void B(OptionFilter filter) {
        for (c_2 option : options.keySet()) {
            if (!filter.onOption(option)) {
                return;
            }
        }
    }

    @Override
    public Object N(c_2 option) {
        return q(option, t0(option));
    }

    @Override
    public Set R() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set g0(c_2 option) {
        Map<F_2, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public boolean k(c_2 option) {
        return options.containsKey(option);
    }

    @Override
    public Object q(c_2 option, F_2 priority) {
        Map<F_2, Object> values = options.get(option);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " with priority " + priority);
        }
        return values.get(priority);
    }

    @Override
    public F_2 t0(c_2 option) {
        Map<F_2, Object> values = options.get(option);
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        F_2 highest = null;
        for (F_2 priority : values.keySet()) {
            if (highest == null || priority.compareTo(highest) < 0) {
                highest = priority;
            }
        }
        return highest;
    }

    @Override
    public Object u0(c_2 option, Object defaultValue) {
        return k(option) ? N(option) : defaultValue;
    }
}
