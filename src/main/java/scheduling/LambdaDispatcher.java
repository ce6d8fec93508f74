package scheduling;

import android.database.Cursor;

import firebase.MetricsBuilder;

import java.util.EnumMap;
import java.util.Map;

import metrics.DropReason;

import persistence.SQLiteEventStore;

import sync.CriticalSection;

import transport.EventInternal;
import transport.TransportContext;

/**
 * Work on the event store, chosen by kind. Kind 3 (store, map by log source, builder) reads rows
 * of log source, reason and count into the map and builds the client metrics from it. Kind 0
 * (scheduler, context, event) stores the event in the scheduler's guard, which is the store.
 */
public final class LambdaDispatcher implements CriticalSection {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LambdaDispatcher(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 3: column 0 is the log source, 1 the reason's ordinal, 2 the count.
     */
    public Object apply(Cursor cursor) {
        Map<String, Map<DropReason, Long>> bySource = (Map<String, Map<DropReason, Long>>) second;
        while (cursor.moveToNext()) {
            // An ordinal outside DropReason.values() throws; a repeated source and reason keeps
            // the last count.
            bySource.computeIfAbsent(cursor.getString(0), source -> new EnumMap<>(DropReason.class))
                    .put(DropReason.values()[cursor.getInt(1)], cursor.getLong(2));
        }
        MetricsBuilder builder = (MetricsBuilder) third;
        // Adds the map's entries, not the map, so each source appears once.
        builder.logSourceMetricsList.addAll(bySource.entrySet());
        return builder.build();
    }

    @Override
    public Object execute() {
        // Kind 0 only: first must be an EventScheduler whose guard is a SQLiteEventStore.
        return ((SQLiteEventStore) ((EventScheduler) first).guard).persist((TransportContext) second, (EventInternal) third);
    }
}
