/*
 * Slot holding a volatile state object, with a field updater allowing atomic compare-and-set on
 * that state.
 */
package J5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateFlowSlot extends K5.AbstractSharedFlowSlot
{
	private volatile Object _state;
	public static final AtomicReferenceFieldUpdater STATE = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");
}
