package m5;

/** The one value of a function that returns nothing. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
