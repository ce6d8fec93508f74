package analytics;

import java.util.HashMap;
import java.util.Map;

import loading.MediaLoadData;

import player.Player;

import source.MediaPeriodId;
import source.MediaSourceListener;

import tracking.MediaPeriodQueueTracker;

/** Collects the player's analytics: its queue of periods and the data loaded for each period. */
public class AnalyticsCollector implements MediaSourceListener {
    public final Player player;
    public final MediaPeriodQueueTracker queueTracker = new MediaPeriodQueueTracker();
    /**
     * Keyed by period: a later load for the same period replaces the earlier data. windowIndex is
     * not kept.
     */
    public final Map<MediaPeriodId, MediaLoadData> loadData = new HashMap<>();

    public AnalyticsCollector(Player player) {
        this.player = player;
    }

    @Override
    public void onMediaLoadData(int windowIndex, MediaPeriodId periodId, MediaLoadData data) {
        loadData.put(periodId, data);
    }
}
