// Stand-in for the maps plug-in's heatmap options sink.
package io.flutter.plugins.googlemaps;

import java.util.ArrayList;

import bundle.ValueBundle;

public interface HeatmapOptionsSink {
    /** Radius. */
    void setRadius(int radius);

    /** Points. */
    void setPoints(ArrayList points);

    /** Maximum intensity. */
    void setMaxIntensity(double maxIntensity);

    /** Gradient. */
    void setGradient(ValueBundle gradient);

    /** Opacity. */
    void setOpacity(double opacity);
}
