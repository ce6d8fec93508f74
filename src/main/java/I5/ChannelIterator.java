package I5;

/** Reads a channel's elements in order. */
public final class ChannelIterator
{
    private final ReceiveChannel channel;

    public ChannelIterator(ReceiveChannel p_channel)
    {
        this.channel = p_channel;
    }

    /**
     * True or false, or ContinuationImpl.SUSPENDED while the open channel is empty; the channel then
     * keeps the continuation and resumes it with the answer once it gets an element or is closed.
     */
    public Object hasNext(q5.ContinuationImpl p_continuation)
    {
        // Pending elements come first, so a closed channel is still drained before this answers
        // false.
        if (!channel.items.isEmpty())
        {
            return Boolean.TRUE;
        }
        if (channel.closed)
        {
            return Boolean.FALSE;
        }
        // Only one waiter is kept; a second hasNext on the empty channel replaces it.
        channel.waiting = p_continuation;
        return q5.ContinuationImpl.SUSPENDED;
    }

    /**
     * Call only after hasNext answered true. ArrayDeque.poll gives null when the channel is empty.
     */
    public Object next()
    {
        return channel.items.poll();
    }
}
