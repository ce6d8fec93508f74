package d3;

/** The key under which the default camera configuration is registered. */
public final class DefaultCameraConfig
{
    /**
     * A plain Object, so it equals nothing but itself.
     */
    private static final Object KEY = new Object();

    public static Object key()
    {
        return KEY;
    }
}
