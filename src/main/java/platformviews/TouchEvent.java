/*
 * Carries one touch event for the platform view with the given id, value for value as received:
 * its times, action, pointer count and per-pointer data, modifier and button state, precision,
 * device and source values, flags and an event id.
 */
package platformviews;

public class TouchEvent {
    public final int viewId;
    /**
     * Times are kept as Number, so an Integer or a Long box is held as it came, without conversion
     * here.
     */
    public final Number downTime, eventTime;
    public final int action, pointerCount;
    /**
     * Pointer properties and coordinates stay untyped, as received; nothing here checks their
     * shape.
     */
    public final Object rawPointerProperties, rawPointerCoords;
    public final int metaState, buttonState;
    public final float xPrecision, yPrecision;
    public final int deviceId, edgeFlags, source, flags;
    public final long motionEventId;

    public TouchEvent(int viewId, Number downTime, Number eventTime, int action, int pointerCount,
            Object rawPointerProperties, Object rawPointerCoords, int metaState, int buttonState, float xPrecision,
            float yPrecision, int deviceId, int edgeFlags, int source, int flags, long motionEventId) {
        this.viewId = viewId;
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.pointerCount = pointerCount;
        this.rawPointerProperties = rawPointerProperties;
        this.rawPointerCoords = rawPointerCoords;
        this.metaState = metaState;
        this.buttonState = buttonState;
        this.xPrecision = xPrecision;
        this.yPrecision = yPrecision;
        this.deviceId = deviceId;
        this.edgeFlags = edgeFlags;
        this.source = source;
        this.flags = flags;
        this.motionEventId = motionEventId;
    }
}
