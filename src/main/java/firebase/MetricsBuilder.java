/*
 * The fields may be set in any order. Each build call passes them, null or not and unchecked, to a
 * new ClientMetrics.
 */
package firebase;

import java.util.List;

import metrics.ClientMetrics;

/** Gathers the parts of a ClientMetrics. */
public class MetricsBuilder {
    public Object window;
    public List logSourceMetricsList;
    public Object globalMetrics;
    public String appNamespace;

    public ClientMetrics build() {
        return new ClientMetrics(window, logSourceMetricsList, globalMetrics, appNamespace);
    }
}
