package player;

import java.util.List;

import text.CueGroup;

/** Listens to a player's changes. */
public interface PlayerListener {
    void onMediaMetadataChanged(MediaMetadata metadata);

    void onDeviceInfoChanged(DeviceInfo deviceInfo);

    void onCueGroup(CueGroup cues);

    void onParametersChanged(PlaybackParameters parameters);

    void onCueList(List cues);
}
