/*
 * Holds a reference to a player's component listener, fixed at construction.
 */
package render;

public class VideoEventOutput {
    public final player.ComponentListener component;

    public VideoEventOutput(player.ComponentListener component) {
        this.component = component;
    }
}
