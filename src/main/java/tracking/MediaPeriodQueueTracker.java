package tracking;

import collect.ImmutableSequence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import playback.PlayerImpl;

import player.Period;
import player.Player;

import source.MediaPeriodId;

/** Tracks the player's queue of periods, its playing, reading and current one, and their timelines. */
public class MediaPeriodQueueTracker {
    public ImmutableSequence queue;
    public MediaPeriodId playingPeriodId;
    public MediaPeriodId readingPeriodId;
    public MediaPeriodId currentPeriodId;
    public final Period period = new Period();
    public final Map<MediaPeriodId, List<Object>> timelines = new HashMap<>();

    /** The queued period (with an empty queue, the playing one) that the player is at, or null. */
    public static MediaPeriodId findCurrentPeriod(Player player, ImmutableSequence queue, MediaPeriodId playing, Period period) {
        // Unchecked cast: any other Player throws ClassCastException.
        PlayerImpl impl = (PlayerImpl) player;
        List<Object> timeline = impl.getCurrentTimeline();
        // An empty timeline gives a null uid, which no queued period matches.
        period.uid = timeline.isEmpty() ? null : timeline.get(impl.currentPeriodIndex);
        List<Object> ids = queue.isEmpty() && playing != null ? List.of(playing) : queue;
        for (Object id : ids) {
            if (((MediaPeriodId) id).periodUid.equals(period.uid)) {
                return (MediaPeriodId) id;
            }
        }
        return null;
    }

    /** Gives the timeline to each tracked period that it holds. */
    public void updateTimelines(List<Object> timeline) {
        // A copy, so adding the playing, reading and current ids leaves queue unchanged.
        List<Object> ids = new ArrayList<>(queue);
        if (queue.isEmpty()) {
            ids.add(playingPeriodId);
            ids.add(readingPeriodId);
        }
        // Added even when it is queued too; the map keeps one entry per id.
        ids.add(currentPeriodId);
        // Cleared first, so ids that this timeline no longer holds drop out.
        timelines.clear();
        for (Object id : ids) {
            // Null ids are skipped, since playing, reading or current may be unset.
            if (id != null && timeline.contains(((MediaPeriodId) id).periodUid)) {
                timelines.put((MediaPeriodId) id, timeline);
            }
        }
    }
}
