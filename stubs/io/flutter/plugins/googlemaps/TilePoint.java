// Stand-in for the maps plug-in's tile point: the tile's x and y.
package io.flutter.plugins.googlemaps;

public class TilePoint {
    public final long x;
    public final long y;

    public TilePoint(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
