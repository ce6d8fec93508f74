package E;

/** A camera configuration provider; kind 2 is the one CameraGlobals registers. */
public final class c_2
{
    public final int kind;

    public c_2(int p_kind)
    {
        this.kind = p_kind;
    }
}
