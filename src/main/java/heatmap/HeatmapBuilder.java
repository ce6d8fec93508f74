/*
 * Holds a heatmap's radius, points, gradient, opacity and maximum intensity as public fields.
 */
package heatmap;

import java.util.ArrayList;

import bundle.ValueBundle;

public class HeatmapBuilder {
    public int radius;
    public ArrayList points;
    public ValueBundle gradient;
    public double opacity;
    public double maxIntensity;
}
