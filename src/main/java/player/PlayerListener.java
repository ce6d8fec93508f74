package player;

import java.util.List;

import text.CueGroup;

/** Listens to a player's changes; it overrides the ones it wants. */
public interface PlayerListener {
    default void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onCueGroup(CueGroup cues) {
    }

    default void onParametersChanged(PlaybackParameters parameters) {
    }

    /**
     * Takes a raw List, so the cues' element type is not checked when compiling.
     */
    default void onCueList(List cues) {
    }

    default void onVideoSizeChanged(VideoSize size) {
    }
}
