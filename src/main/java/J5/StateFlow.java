package J5;

import java.util.ArrayList;
import java.util.Objects;

/** A state flow: holds one value, and each collector gets it and every later change. */
public final class StateFlow
{
    /** A slot's state when a new value came while its collector was busy. */
    private static final Object PENDING = new Object();

    /**
     * Guarded by its own lock. setValue copies it so that slots are resumed outside the lock.
     */
    private final ArrayList<StateFlowSlot> slots = new ArrayList<>();

    /**
     * Volatile, so collect reads the latest value without taking the lock.
     */
    private volatile Object value;

    public StateFlow(Object p_value)
    {
        this.value = p_value;
    }

    public void setValue(Object p_value)
    {
        ArrayList<StateFlowSlot> current;
        synchronized (slots)
        {
            // A value equal by Objects.equals, nulls included, changes nothing and wakes no
            // collector.
            if (Objects.equals(value, p_value))
            {
                return;
            }
            value = p_value;
            current = new ArrayList<>(slots);
        }
        for (StateFlowSlot slot : current)
        {
            // Every slot is marked PENDING first. A collector busy in emit then finds the mark
            // when it returns to wait, and emits again.
            Object state = StateFlowSlot.STATE.getAndSet(slot, PENDING);
            if (state instanceof StateFlowCollectContinuation)
            {
                // A slot holding a waiting frame is set back to null, and that frame is resumed to
                // read the new value.
                StateFlowSlot.STATE.compareAndSet(slot, PENDING, null);
                ((StateFlowCollectContinuation) state).resume(null);
            }
        }
    }

    /**
     * Never returns but with ContinuationImpl.SUSPENDED. Label 0 starts, 1 waits for the collector,
     * 2 waits in the slot for a new value.
     */
    public Object collect(FlowCollector p_collector, q5.ContinuationImpl p_completion)
    {
        StateFlowCollectContinuation frame;
        if (p_completion instanceof StateFlowCollectContinuation && (((StateFlowCollectContinuation) p_completion).label & 0x80000000) != 0)
        {
            frame = (StateFlowCollectContinuation) p_completion;
            frame.label &= 0x7fffffff;
        }
        else
        {
            frame = new StateFlowCollectContinuation(this, p_completion);
            frame.flow = this;
            frame.collector = p_collector;
            frame.slot = new StateFlowSlot();
            synchronized (slots)
            {
                slots.add(frame.slot);
            }
        }
        for (;;)
        {
            if (frame.label != 1)
            {
                Object state = value;
                // Label 0 always emits the current value. Afterwards a value equal to the last one
                // emitted is skipped.
                if (frame.label == 0 || !Objects.equals(frame.oldState, state))
                {
                    frame.oldState = state;
                    frame.label = 1;
                    if (frame.collector.emit(state, frame) == q5.ContinuationImpl.SUSPENDED)
                    {
                        return q5.ContinuationImpl.SUSPENDED;
                    }
                }
            }
            // Example: a setValue during emit leaves PENDING. getAndSet below takes it, and the
            // loop emits again without suspending.
            frame.label = 2;
            // Waits unless a value came meanwhile; setValue resumes the frame kept in the slot.
            if (StateFlowSlot.STATE.getAndSet(frame.slot, null) != PENDING && StateFlowSlot.STATE.compareAndSet(frame.slot, null, frame))
            {
                return q5.ContinuationImpl.SUSPENDED;
            }
        }
    }
}
