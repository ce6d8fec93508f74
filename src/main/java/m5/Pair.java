package m5;

/** A name and its value. */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(String first, Object second) {
        // first is typed String here but stored as Object, as a map key.
        this.first = first;
        this.second = second;
    }
}
