package J5;

import I5.r_2;

public final class d_2 extends q5.b_2
{
    public Object a0;

    public int b0;

    public c_2 W;

    public r_2 X;

    public I5.b_2 Y;

    public boolean Z;

    public d_2(o5.d_2 p_completion)
    {
        super(p_completion);
    }

    @Override
    public final Object b(Object p_result)
    {
        this.a0 = p_result;
        // Only the top bit of b0 is OR-ed in, so its lower bits survive each call.
        this.b0 |= 0x80000000;
        return h_2.a(null, null, false, this);
    }
}
