package metrics;

import java.util.List;

/** The client's health metrics: per log source, the events dropped for each reason. */
public final class ClientMetrics {
    /**
     * Static and mutable, so it is shared by all instances, unlike the final fields.
     */
    public static int defaultValue;

    public final Object window;
    public final List logSourceMetricsList;
    public final Object globalMetrics;
    public final String appNamespace;

    public ClientMetrics(Object window, List logSourceMetricsList, Object globalMetrics, String appNamespace) {
        // Stored as given: the list is kept by reference, not copied.
        this.window = window;
        this.logSourceMetricsList = logSourceMetricsList;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
