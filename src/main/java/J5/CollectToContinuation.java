package J5;

import A1.CallbackFlowBuilder;

import I5.ProducerChannel;

/**
 * collectTo's frame: it keeps the label and channel across a suspension.
 */
public final class CollectToContinuation extends q5.ContinuationImpl
{
	public Object result;
	
	public int label;
	public final CallbackFlowBuilder owner;
	
	public ProducerChannel channel;
	
	public CollectToContinuation(CallbackFlowBuilder p_owner, q5.ContinuationImpl p_completion)
	{
		super(p_completion);
		this.owner = p_owner;
	}
	
	@Override
	public final Object resume(Object p_result)
	{
		this.result = p_result;
		// Only the top bit of label is set here. Its lower bits keep their earlier value.
		this.label |= 0x80000000;
		// Passes null for the channel; collectTo reads it from this frame.
		return owner.collectTo(null, this);
	}
}
