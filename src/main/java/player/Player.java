/*
 * Marker interface for players; it declares no methods of its own.
 */
package player;

public interface Player {
}
