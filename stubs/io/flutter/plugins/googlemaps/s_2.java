// Stand-in for the maps plug-in's heatmap options sink.
package io.flutter.plugins.googlemaps;

import java.util.ArrayList;

import bundle.ValueBundle;

public interface s_2 {
    /** Radius. */
    void a(int radius);

    /** Points. */
    void c(ArrayList points);

    /** Maximum intensity. */
    void l0(double maxIntensity);

    /** Gradient. */
    void o0(ValueBundle gradient);

    /** Opacity. */
    void q0(double opacity);
}
