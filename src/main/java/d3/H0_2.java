package d3;

/** The key under which the default camera configuration is registered. */
public final class H0_2
{
    private static final Object KEY = new Object();

    public static Object a()
    {
        return KEY;
    }
}
