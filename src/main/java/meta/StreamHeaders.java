package meta;

/** Headers a stream's server sends ahead of the media. */
public class StreamHeaders {
}
