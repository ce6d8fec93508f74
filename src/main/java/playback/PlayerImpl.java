package playback;

import java.util.List;

import player.Player;

/** A player whose timeline is the list of its periods' uids. */
public class PlayerImpl implements Player {
    private final List<Object> timeline;
    public int currentPeriodIndex;

    public PlayerImpl(List<Object> timeline) {
        this.timeline = timeline;
    }

    public List<Object> getCurrentTimeline() {
        // The list itself, not a copy, so changes to it show through.
        return timeline;
    }
}
