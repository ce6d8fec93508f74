// Stand-in for Flutter's platform-views channel handler, handed in by the host.
package io.flutter.plugin.platform;

import platformviews.CreationRequest;
import platformviews.ResizeCallback;
import platformviews.ResizeRequest;
import platformviews.TouchEvent;

public abstract class n_2 {
    public Object a;

    public abstract void c(int viewId);

    /** The texture id, or -2 after a fall back to hybrid composition. */
    public abstract Long d(CreationRequest request);

    public abstract void e(int viewId);

    public abstract void g(int viewId, double top, double left);

    public abstract void h(TouchEvent touch);

    public abstract void k(ResizeRequest request, ResizeCallback callback);

    public abstract void l(int viewId, int direction);
}
