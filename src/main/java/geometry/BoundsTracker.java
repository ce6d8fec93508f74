package geometry;

/** Grows bounds {minX, maxX, minY, maxY} by points projected through a 4x4 column-major matrix. */
public class BoundsTracker {
    public boolean affine;
    public double[] matrix;
    public double[] bounds;

    public void addPoint(double x, double y) {
        double[] m = matrix;
        // The point is (x, y, 0, 1), so the z column is never read; w is the bottom row, or 1 when
        // affine.
        double w = affine ? 1.0 : m[3] * x + m[7] * y + m[15];
        double px = (m[0] * x + m[4] * y + m[12]) / w;
        double py = (m[1] * x + m[5] * y + m[13]) / w;
        // Bounds must start empty (+inf, -inf) or at a first point, or min and max keep the start
        // values.
        bounds[0] = Math.min(bounds[0], px);
        bounds[1] = Math.max(bounds[1], px);
        bounds[2] = Math.min(bounds[2], py);
        bounds[3] = Math.max(bounds[3], py);
    }
}
