package J5;

/**
 * Also part of MutableFlow, so every MutableFlow must implement emit.
 */
public interface FlowCollector
{
	/**
	 * Returns ContinuationImpl.SUSPENDED when it suspends, and the callers shown then return it
	 * until resumed.
	 */
	Object emit(final Object value, q5.ContinuationImpl continuation);
}
