package m5;

/** The one value of a function that returns nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /**
     * Private, so INSTANCE is the only Unit.
     */
    private Unit() {
    }
}
