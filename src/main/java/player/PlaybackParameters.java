package player;

/** The speed and pitch of playback. */
public class PlaybackParameters {
}
