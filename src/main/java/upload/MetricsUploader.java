package upload;

import persistence.HealthMetricsStore;

/** Uploads the client's health metrics from its store. */
public class MetricsUploader {
    public final HealthMetricsStore eventStore;

    /**
     * Keeps the given store; no null check is made.
     */
    public MetricsUploader(HealthMetricsStore eventStore) {
        this.eventStore = eventStore;
    }
}
