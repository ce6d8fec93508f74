// Stand-in for Flutter's platform-views channel handler, handed in by the host.
package io.flutter.plugin.platform;

import platformviews.CreationRequest;
import platformviews.ResizeCallback;
import platformviews.ResizeRequest;
import platformviews.TouchEvent;

public abstract class PlatformViewsHandler {
    public Object controller;

    public abstract void clearFocus(int viewId);

    /** The texture id, or -2 after a fall back to hybrid composition. */
    public abstract Long createForTextureLayer(CreationRequest request);

    public abstract void dispose(int viewId);

    public abstract void offset(int viewId, double top, double left);

    public abstract void onTouch(TouchEvent touch);

    public abstract void resize(ResizeRequest request, ResizeCallback callback);

    public abstract void setDirection(int viewId, int direction);
}
