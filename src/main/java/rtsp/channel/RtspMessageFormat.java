package rtsp.channel;

/**
 * The receiver strips a trailing CR, so lines ending in a bare LF are also read.
 */
public final class RtspMessageFormat {
    /** Ends each line of an RTSP message. */
    public static final String SEPARATOR = "\r\n";
}
