/*
 * Carries the arguments of one request to create a platform view: its id and type, its logical
 * position and size, a direction value, how it is to be displayed, and its creation parameters as
 * raw bytes.
 */
package platformviews;

import java.nio.ByteBuffer;

public class CreationRequest {
    public final int viewId;
    public final String viewType;
    public final double logicalTop, logicalLeft, logicalWidth, logicalHeight;
    public final int direction;
    public final DisplayMode displayMode;
    public final ByteBuffer params;

    public CreationRequest(int viewId, String viewType, double logicalTop, double logicalLeft, double logicalWidth,
            double logicalHeight, int direction, DisplayMode displayMode, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.logicalTop = logicalTop;
        this.logicalLeft = logicalLeft;
        this.logicalWidth = logicalWidth;
        this.logicalHeight = logicalHeight;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
