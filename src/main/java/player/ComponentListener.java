/*
 * Holds a reference back to the player core that owns it.
 */
package player;

public class ComponentListener {
    public final PlayerCore owner;

    public ComponentListener(PlayerCore owner) {
        this.owner = owner;
    }
}
