package I5;

import java.util.ArrayDeque;

/** A producer's channel: the elements it holds, and whether it was closed. */
public class ProducerChannel
{
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public boolean closed;

    /** The collector waiting in hasNext on the empty channel, resumed by the next send or close. */
    public q5.ContinuationImpl waiting;

    public void send(Object p_element)
    {
        // Adds before resuming, so the resumed collector finds the element.
        items.add(p_element);
        resume(Boolean.TRUE);
    }

    public void close()
    {
        // Set before resuming, so a later hasNext answers false once the items are drained.
        closed = true;
        resume(Boolean.FALSE);
    }

    /** Resumes the waiting collector, if any, with the answer of hasNext. */
    private void resume(Boolean p_hasNext)
    {
        // Cleared before resuming, so code run by the resumed collector can register again without
        // being resumed twice.
        q5.ContinuationImpl waiter = waiting;
        waiting = null;
        if (waiter != null)
        {
            waiter.resume(p_hasNext);
        }
    }
}
