package J5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class i_2 extends K5.b_2
{
	private volatile Object _state;
	/**
	 * The name string must match the volatile field _state, or newUpdater throws when the class
	 * loads.
	 */
	public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(i_2.class, Object.class, "_state");
}
