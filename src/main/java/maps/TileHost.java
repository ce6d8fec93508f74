package maps;

public class TileHost {
    public final androidx.camera.core.impl.z0_2 api;
    public final String overlayId;

    public TileHost(androidx.camera.core.impl.z0_2 api, String overlayId) {
        this.api = api;
        this.overlayId = overlayId;
    }
}
