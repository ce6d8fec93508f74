package I5;

/** A channel that can be read element by element. */
public class ReceiveChannel extends ProducerChannel
{
    /**
     * Each call gives a new iterator over the same items and the same waiter.
     */
    public ChannelIterator iterator()
    {
        return new ChannelIterator(this);
    }
}
