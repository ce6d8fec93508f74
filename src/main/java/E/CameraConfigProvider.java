package E;

/** A camera configuration provider; kind 2 is the one CameraGlobals registers. */
public final class CameraConfigProvider
{
    /**
     * Only stored; nothing here acts on which kind it is.
     */
    public final int kind;

    public CameraConfigProvider(int p_kind)
    {
        this.kind = p_kind;
    }
}
