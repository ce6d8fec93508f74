package media;

/** The video size of player.VideoSize, under its second name. */
public class VideoInfo extends player.VideoSize {
}
