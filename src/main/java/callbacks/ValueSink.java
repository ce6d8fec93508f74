package callbacks;

import java.util.ArrayList;
import java.util.List;

/** Takes the values pushed to it, in order. */
public class ValueSink {
    public final List<Object> values = new ArrayList<>();

    /**
     * Keeps every value, nulls and repeats included, in the order pushed.
     */
    public void push(Object value) {
        values.add(value);
    }
}
