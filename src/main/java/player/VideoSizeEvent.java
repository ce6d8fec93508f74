/*
 * Wraps a video size for sending to listeners, each of which must be a PlayerListener.
 */
package player;

public final class VideoSizeEvent implements events.ListenerEvent {
    private final media.VideoInfo size;

    public VideoSizeEvent(media.VideoInfo size) {
        this.size = size;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onVideoSizeChanged(size);
    }
}
