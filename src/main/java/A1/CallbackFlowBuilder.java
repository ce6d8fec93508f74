/*
 * Runs a callback flow's block against a producer channel as a resumable state machine, then
 * demands that the channel ended closed. CollectToContinuation's resume re-enters collectTo with a
 * null channel and the label's top bit set.
 */
package A1;

import I5.ProducerChannel;

import J5.CollectToContinuation;
import J5.FlowCollector;

/** A callback flow's builder: runs its block with the producer's channel, which must end closed. */
public final class CallbackFlowBuilder
{
    private final FlowCollector block;

    public CallbackFlowBuilder(FlowCollector p_block)
    {
        this.block = p_block;
    }

    /** Label 0 runs the block, 1 waits for it. */
    public Object collectTo(ProducerChannel p_channel, q5.ContinuationImpl p_completion)
    {
        CollectToContinuation frame;
        // A set top bit marks a resumption of this frame, and clearing it restores the saved
        // label.
        if (p_completion instanceof CollectToContinuation && (((CollectToContinuation) p_completion).label & 0x80000000) != 0)
        {
            frame = (CollectToContinuation) p_completion;
            frame.label &= 0x7fffffff;
        }
        else
        {
            frame = new CollectToContinuation(this, p_completion);
        }
        if (frame.label == 0)
        {
            // Kept in the frame because a resumed call passes null here.
            frame.channel = p_channel;
            frame.label = 1;
            if (block.emit(p_channel, frame) == q5.ContinuationImpl.SUSPENDED)
            {
                return q5.ContinuationImpl.SUSPENDED;
            }
        }
        if (!frame.channel.closed)
        {
            throw new IllegalStateException("The block of a callback flow must end with its channel closed");
        }
        return null;
    }
}
