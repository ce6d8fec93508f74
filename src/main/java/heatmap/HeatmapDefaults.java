package heatmap;

import android.graphics.Color;

import bundle.ValueBundle;

/**
 * One static gradient instance, shared by every heatmap that takes the default.
 */
public final class HeatmapDefaults {
    /** Green from a fifth of the intensity up to red, in a map of 1000 colors. */
    public static final ValueBundle DEFAULT_GRADIENT = new ValueBundle(new int[] {Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)}, new float[] {0.2f, 1f}, 1000, 1);
}
