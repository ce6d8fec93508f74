package loading;

import java.io.IOException;

import retry.RetryAction;

import rtsp.channel.RtspMessageChannel;
import rtsp.channel.RtspReceiver;

/** Kind 19: hands each message that an RTSP channel reads to its listener, then reads the next. */
public final class SelectorCallback implements LoaderCallback {
    private final Object owner;

    /**
     * owner must be an RtspMessageChannel; it is cast at each completed load. kind is not kept.
     */
    public SelectorCallback(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long finishedAtMillis, long startedAtMillis) {
        RtspMessageChannel channel = (RtspMessageChannel) owner;
        // The lines go to the listener before the next read starts, so messages keep their order.
        channel.listener.add(((RtspReceiver) loadable).lines);
        // Restarting the same loadable reads the next message; receiving stops only when
        // shouldRetry declines.
        channel.loader.startLoading(loadable, this, 0);
    }

    @Override
    public void onProgress(Loadable loadable, long loadDurationMs, long bytesLoaded, boolean fromCache) {
    }

    // A read error ends receiving: the peer or the channel closed the socket.
    @Override
    public RetryAction shouldRetry(Loadable loadable, long finishedAtMillis, long startedAtMillis, IOException error, int errorCount) {
        return Loader.DONT_RETRY;
    }
}
