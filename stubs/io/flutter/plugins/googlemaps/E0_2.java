// Stand-in for the maps plug-in's tile worker: zoom c, tile host f, and the tile the Flutter side answers.
package io.flutter.plugins.googlemaps;

public class E0_2 {
    public int c;
    public Object f;
    public Object tile;
    public final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
}
