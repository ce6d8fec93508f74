package player;

/** The metadata of the media being played. */
public class MediaMetadata {
}
