package dispatch;

import android.os.Handler;

import source.MediaPeriodId;

/** Sends a media source's or renderer's events to its listener, on the listener's handler. */
public class EventDispatcher {
    public Handler handler;
    public int windowIndex;
    public MediaPeriodId mediaPeriodId;
    public video.VideoListener videoListener;
}
