package K5;

/** Base of a shared flow's collector slots. */
public abstract class AbstractSharedFlowSlot
{
}
