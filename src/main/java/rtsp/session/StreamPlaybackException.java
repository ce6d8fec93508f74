/*
 * An IOException for stream playback failures, carrying a message and a cause.
 */
package rtsp.session;

import java.io.IOException;

public class StreamPlaybackException extends IOException {
    public StreamPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
