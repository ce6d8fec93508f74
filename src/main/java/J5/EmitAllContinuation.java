/*
 * Keeps one emitAll call's state across suspensions. resume stores the answer, sets the label's
 * top bit and re-enters emitAll, which then reads every argument from these fields.
 */
package J5;

import I5.ReceiveChannel;

public final class EmitAllContinuation extends q5.ContinuationImpl
{
    public Object result;

    public int label;

    public FlowCollector collector;

    public ReceiveChannel channel;

    public I5.ChannelIterator iterator;

    public boolean consume;

    public EmitAllContinuation(o5.Continuation p_completion)
    {
        super(p_completion);
    }

    @Override
    public final Object resume(Object p_result)
    {
        this.result = p_result;
        this.label |= 0x80000000;
        return ChannelFlows.emitAll(null, null, false, this);
    }
}
