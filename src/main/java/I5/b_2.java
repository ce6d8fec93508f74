package I5;

/** Reads a channel's elements in order. */
public final class b_2
{
    private final r_2 channel;

    public b_2(r_2 p_channel)
    {
        this.channel = p_channel;
    }

    /** hasNext: true or false, or q5.b_2.SUSPENDED while the open channel is empty. */
    public Object a()
    {
        if (!channel.items.isEmpty())
        {
            return Boolean.TRUE;
        }
        return channel.closed ? Boolean.FALSE : q5.b_2.SUSPENDED;
    }

    /** next */
    public Object b()
    {
        return channel.items.poll();
    }
}
