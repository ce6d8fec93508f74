package J5;

import G5.N_2;

public final class f_2 extends q5.b_2
{
    public Object b0;

    public int d0;

    public Object a0;

    public N_2 Z;

    public i_2 Y;

    public c_2 X;

    public g_2 W;

    public final g_2 c0;

    public f_2(g_2 p_owner, q5.b_2 p_completion)
    {
        super(p_completion);
        this.c0 = p_owner;
    }

    @Override
    public final Object b(Object p_result)
    {
        this.b0 = p_result;
        // Only the top bit of d0 is added. c0.b then receives null and this object as completion.
        this.d0 |= 0x80000000;
        return c0.b(null, this);
    }
}
