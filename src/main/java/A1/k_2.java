package A1;

import I5.q_2;

import J5.a_2;
import J5.c_2;

/** A callback flow's builder: runs its block with the producer's channel, which must end closed. */
public final class k_2
{
    private final c_2 block;

    public k_2(c_2 p_block)
    {
        this.block = p_block;
    }

    /** collectTo: label 0 runs the block, 1 waits for it. */
    public Object e(q_2 p_channel, q5.b_2 p_completion)
    {
        a_2 frame;
        if (p_completion instanceof a_2 && (((a_2) p_completion).Z & 0x80000000) != 0)
        {
            frame = (a_2) p_completion;
            frame.Z &= 0x7fffffff;
        }
        else
        {
            frame = new a_2(this, p_completion);
        }
        if (frame.Z == 0)
        {
            frame.W = p_channel;
            frame.Z = 1;
            if (block.a(p_channel, frame) == q5.b_2.SUSPENDED)
            {
                return q5.b_2.SUSPENDED;
            }
        }
        if (!frame.W.closed)
        {
            throw new IllegalStateException("The block of a callback flow must end with its channel closed");
        }
        return null;
    }
}
