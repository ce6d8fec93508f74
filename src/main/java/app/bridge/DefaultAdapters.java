/*
 * Holds one shared DelegateHolder of kind 0, whose delegate is IntHolder(2).
 */
package app.bridge;

public interface DefaultAdapters {
	DelegateHolder DEFAULT = new DelegateHolder(0);
}
