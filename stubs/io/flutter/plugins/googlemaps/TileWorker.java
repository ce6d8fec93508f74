// Stand-in for the maps plug-in's tile worker: zoom, tile host, and the tile the Flutter side answers.
package io.flutter.plugins.googlemaps;

public class TileWorker {
    public int zoom;
    public Object tileHost;
    public Object tile;
    public final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
}
