package widget;

/** Seven values: a calendar event, a contact's name or a contact. */
public class ValueTuple {
    public final Object[] values;

    public ValueTuple(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        // Kept in argument order, from a at index 0 to g at index 6.
        values = new Object[] {a, b, c, d, e, f, g};
    }
}
