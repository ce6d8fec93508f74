package C;

/** A pending notification-permission request: U is its result map, V the source that completes it. */
public final class f_2 {
    public final Object U;
    public final Object V;

    public f_2(Object U, Object V) {
        this.U = U;
        this.V = V;
    }
}
