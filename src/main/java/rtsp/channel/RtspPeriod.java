package rtsp.channel;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rtsp.session.StreamPlaybackException;

/** A media period played from an RTSP session, one loader wrapper a track. */
public class RtspPeriod {
    /**
     * Bound to the creating thread's looper; on a thread without a looper this throws.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public final Client client = new Client();
    public final List<LoaderWrapper> loaderWrappers = new ArrayList<>();
    public StreamPlaybackException playbackException;
    public IOException preparationError;
    public int portBindingRetryCount;
    public boolean prepared;
    public boolean usingTcp;

    /** The least position that the loading tracks buffered; Long.MIN_VALUE when none loads. */
    public long getBufferedPosition() {
        // For example, wrappers at 5000 and 3000 and a canceled one at 1000 give 3000, and a
        // loading track with no data yet gives 0.
        long position = Long.MAX_VALUE;
        for (LoaderWrapper wrapper : loaderWrappers) {
            if (!wrapper.canceled) {
                position = Math.min(position, wrapper.bufferedPosition);
            }
        }
        // All canceled, or no wrappers at all, gives Long.MIN_VALUE.
        return position == Long.MAX_VALUE ? Long.MIN_VALUE : position;
    }

    /** RTP goes over the session's TCP connection from now on; the session sets up again. */
    public static void retryWithTcp(RtspPeriod period) {
        period.usingTcp = true;
        // Back to init, so setup runs again, now over TCP.
        period.client.state = 0;
    }

    public static class Client {
        /** 0 init (setting up), 1 ready (set up, not playing). */
        public int state;
    }
}
