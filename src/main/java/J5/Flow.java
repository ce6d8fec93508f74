package J5;

/**
 * MutableFlow joins this interface with FlowCollector into one type.
 */
public interface Flow
{
	/**
	 * Takes an o5.Continuation, whereas FlowCollector.emit takes a q5.ContinuationImpl.
	 */
	Object collect(final FlowCollector collector, o5.Continuation completion);
}
