package player;

/** The size of the video being played. */
public class VideoSize {
}
