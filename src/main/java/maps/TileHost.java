/*
 * Pairs an overlay id with an api object; both are set once at construction.
 */
package maps;

public class TileHost {
    public final androidx.camera.core.impl.FieldPair api;
    public final String overlayId;

    public TileHost(androidx.camera.core.impl.FieldPair api, String overlayId) {
        this.api = api;
        this.overlayId = overlayId;
    }
}
