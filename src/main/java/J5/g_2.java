package J5;

import java.util.ArrayList;
import java.util.Objects;

/** A state flow: holds one value, and each collector gets it and every later change. */
public final class g_2
{
    /** A slot's state when a new value came while its collector was busy. */
    private static final Object PENDING = new Object();

    private final ArrayList<i_2> slots = new ArrayList<>();

    private volatile Object value;

    public g_2(Object p_value)
    {
        this.value = p_value;
    }

    public void setValue(Object p_value)
    {
        ArrayList<i_2> current;
        synchronized (slots)
        {
            if (Objects.equals(value, p_value))
            {
                return;
            }
            value = p_value;
            current = new ArrayList<>(slots);
        }
        for (i_2 slot : current)
        {
            Object state = i_2.a.getAndSet(slot, PENDING);
            if (state instanceof f_2)
            {
                i_2.a.compareAndSet(slot, PENDING, null);
                ((f_2) state).b(null);
            }
        }
    }

    /**
     * collect: never returns but with q5.b_2.SUSPENDED. Label 0 starts, 1 waits for the collector,
     * 2 waits in the slot for a new value.
     */
    public Object b(c_2 p_collector, q5.b_2 p_completion)
    {
        f_2 frame;
        if (p_completion instanceof f_2 && (((f_2) p_completion).d0 & 0x80000000) != 0)
        {
            frame = (f_2) p_completion;
            frame.d0 &= 0x7fffffff;
        }
        else
        {
            frame = new f_2(this, p_completion);
            frame.W = this;
            frame.X = p_collector;
            frame.Y = new i_2();
            synchronized (slots)
            {
                slots.add(frame.Y);
            }
        }
        for (;;)
        {
            if (frame.d0 != 1)
            {
                Object state = value;
                if (frame.d0 == 0 || !Objects.equals(frame.a0, state))
                {
                    frame.a0 = state;
                    frame.d0 = 1;
                    if (frame.X.a(state, frame) == q5.b_2.SUSPENDED)
                    {
                        return q5.b_2.SUSPENDED;
                    }
                }
            }
            frame.d0 = 2;
            // Waits unless a value came meanwhile; setValue resumes the frame kept in the slot.
            if (i_2.a.getAndSet(frame.Y, null) != PENDING && i_2.a.compareAndSet(frame.Y, null, frame))
            {
                return q5.b_2.SUSPENDED;
            }
        }
    }
}
