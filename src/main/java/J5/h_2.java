package J5;

import I5.r_2;

/** Hands what a channel holds to a collector. */
public final class h_2
{
    /**
     * emitAll: label 0 starts, 1 waits for the channel's next element, 2 waits for the collector.
     * A d_2 with the top bit of its label set is a resumption: the state comes from its fields.
     */
    public static Object a(c_2 p_collector, r_2 p_channel, boolean p_consume, o5.d_2 p_completion)
    {
        d_2 frame;
        if (p_completion instanceof d_2 && (((d_2) p_completion).b0 & 0x80000000) != 0)
        {
            frame = (d_2) p_completion;
            frame.b0 &= 0x7fffffff;
        }
        else
        {
            frame = new d_2(p_completion);
            frame.W = p_collector;
            frame.X = p_channel;
            frame.Y = p_channel.iterator();
            frame.Z = p_consume;
        }
        Object result = frame.a0;
        for (;;)
        {
            if (frame.b0 != 1)
            {
                frame.b0 = 1;
                result = frame.Y.a(frame);
                if (result == q5.b_2.SUSPENDED)
                {
                    return result;
                }
            }
            if (!((Boolean) result).booleanValue())
            {
                break;
            }
            frame.b0 = 2;
            if (frame.W.a(frame.Y.b(), frame) == q5.b_2.SUSPENDED)
            {
                return q5.b_2.SUSPENDED;
            }
        }
        if (frame.Z)
        {
            frame.X.closed = true;
        }
        return null;
    }
}
