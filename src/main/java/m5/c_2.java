package m5;

/** A name and its value. */
public final class c_2 {
    public final Object first;
    public final Object second;

    public c_2(String first, Object second) {
        this.first = first;
        this.second = second;
    }
}
