package bundle;

/** Three values with a kind: 14 a Wi-Fi network (ssid, password, encryption), 1 a gradient (colors, start points, map size). */
public class ValueBundle {
    public final Object a;
    public final Object b;
    public final Object c;
    /**
     * Decides what a, b and c hold, as the class comment lists.
     */
    public final int kind;

    public ValueBundle(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
