// Stand-in for CameraX's DeferrableSurface: lock a, use count b, closed c, termination future e; m surfaces in use, n alive.
package androidx.camera.core.impl;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger m = new AtomicInteger();
    public static final AtomicInteger n = new AtomicInteger();
    public final Object a = new Object();
    public int b;
    public boolean c;
    public final CompletableFuture<Void> e = new CompletableFuture<>();

    public DeferrableSurface() {
        n.incrementAndGet();
    }

    public void e(int total, int used, String prefix) {
        android.support.v4.media.session.LogHelper.debug("DeferrableSurface", prefix + "[total_surfaces=" + total + ", used_surfaces=" + used + "]");
    }
}
