package J5;

import G5.Job;

/**
 * collect's frame: the label, the last emitted value as oldState, the slot and the collector
 * survive each suspension.
 */
public final class StateFlowCollectContinuation extends q5.ContinuationImpl
{
    public Object result;

    public int label;

    public Object oldState;

    public Job job;

    public StateFlowSlot slot;

    public FlowCollector collector;

    public StateFlow flow;

    public final StateFlow owner;

    public StateFlowCollectContinuation(StateFlow p_owner, q5.ContinuationImpl p_completion)
    {
        super(p_completion);
        this.owner = p_owner;
    }

    @Override
    public final Object resume(Object p_result)
    {
        this.result = p_result;
        // Only the top bit of label is added. owner.collect then receives null and this object as completion.
        this.label |= 0x80000000;
        return owner.collect(null, this);
    }
}
