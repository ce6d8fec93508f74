package J5;

import I5.ReceiveChannel;

/** Hands what a channel holds to a collector. */
public final class ChannelFlows
{
    /**
     * Label 0 starts, 1 waits for the channel's next element, 2 waits for the collector.
     * An EmitAllContinuation with the top bit of its label set is a resumption: the state comes from its fields.
     */
    public static Object emitAll(FlowCollector p_collector, ReceiveChannel p_channel, boolean p_consume, o5.Continuation p_completion)
    {
        EmitAllContinuation frame;
        if (p_completion instanceof EmitAllContinuation && (((EmitAllContinuation) p_completion).label & 0x80000000) != 0)
        {
            frame = (EmitAllContinuation) p_completion;
            frame.label &= 0x7fffffff;
        }
        else
        {
            // On the first call the frame takes the arguments. A resumption passes nulls and works
            // from these fields.
            frame = new EmitAllContinuation(p_completion);
            frame.collector = p_collector;
            frame.channel = p_channel;
            frame.iterator = p_channel.iterator();
            frame.consume = p_consume;
        }
        // After a resumption at label 1, this is the answer of hasNext. At label 2 it is
        // overwritten by the next hasNext.
        Object result = frame.result;
        for (;;)
        {
            // Label 1 means a resumption from hasNext, whose answer is already in result.
            if (frame.label != 1)
            {
                frame.label = 1;
                result = frame.iterator.hasNext(frame);
                if (result == q5.ContinuationImpl.SUSPENDED)
                {
                    return result;
                }
            }
            if (!((Boolean) result).booleanValue())
            {
                break;
            }
            // Set before emit, so a suspended emit resumes into the next hasNext.
            frame.label = 2;
            if (frame.collector.emit(frame.iterator.next(), frame) == q5.ContinuationImpl.SUSPENDED)
            {
                return q5.ContinuationImpl.SUSPENDED;
            }
        }
        // Sets the flag directly, so no waiter is resumed. Reached only after hasNext answered
        // false.
        if (frame.consume)
        {
            frame.channel.closed = true;
        }
        return null;
    }
}
