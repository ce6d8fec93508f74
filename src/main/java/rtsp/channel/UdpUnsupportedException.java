/*
 * A stream playback failure raised with a message only and no cause.
 */
package rtsp.channel;

import rtsp.session.StreamPlaybackException;

public class UdpUnsupportedException extends StreamPlaybackException {
    public UdpUnsupportedException(String message) {
        super(message, null);
    }
}
