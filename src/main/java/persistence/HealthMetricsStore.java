package persistence;

/** Keeps the counts of dropped events. */
public interface HealthMetricsStore {
}
