package I5;

/** Reads a channel's elements in order. */
public final class b_2
{
    private final r_2 channel;

    public b_2(r_2 p_channel)
    {
        this.channel = p_channel;
    }

    /**
     * hasNext: true or false, or q5.b_2.SUSPENDED while the open channel is empty; the channel then
     * keeps the continuation and resumes it with the answer once it gets an element or is closed.
     */
    public Object a(q5.b_2 p_continuation)
    {
        if (!channel.items.isEmpty())
        {
            return Boolean.TRUE;
        }
        if (channel.closed)
        {
            return Boolean.FALSE;
        }
        channel.waiting = p_continuation;
        return q5.b_2.SUSPENDED;
    }

    /** next */
    public Object b()
    {
        return channel.items.poll();
    }
}
