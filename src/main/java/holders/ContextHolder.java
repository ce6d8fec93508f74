/*
 * Wraps one object, fixed at construction, to pass as one reference.
 */
package holders;

public class ContextHolder {
    public final Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }
}
