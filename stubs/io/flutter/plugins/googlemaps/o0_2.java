// Stand-in for the maps plug-in's tile point: the tile's x and y.
package io.flutter.plugins.googlemaps;

public class o0_2 {
    public final long x;
    public final long y;

    public o0_2(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
