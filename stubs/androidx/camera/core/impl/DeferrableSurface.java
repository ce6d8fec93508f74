// Stand-in for CameraX's DeferrableSurface: its lock, use count, closed flag and termination future, and the counts of surfaces in use and alive.
package androidx.camera.core.impl;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public final Object lock = new Object();
    public int useCount;
    public boolean closed;
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();

    public DeferrableSurface() {
        TOTAL_COUNT.incrementAndGet();
    }

    public void printGlobalDebugCounts(int total, int used, String prefix) {
        android.support.v4.media.session.LogHelper.debug("DeferrableSurface", prefix + "[total_surfaces=" + total + ", used_surfaces=" + used + "]");
    }
}
