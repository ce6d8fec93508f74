package K4;

/** A started scanner: the texture that shows its preview, and the preview's size. */
public final class StartedScanner {
    public final long textureId;
    /**
     * Kept as doubles; ReplyTask sends them as size.width and size.height.
     */
    public final double width;
    public final double height;

    public StartedScanner(long textureId, double width, double height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }
}
