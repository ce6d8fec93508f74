// Stand-in for Flutter's platform-views controller: keeps the hybrid views it creates.
package io.flutter.plugin.platform;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import platformviews.CreationRequest;

public class PlatformViewsController {
    /** Whether views are kept in the native view hierarchy. */
    public boolean synchronizeToNativeViewHierarchy;
    public final Map<Integer, CreationRequest> views = new HashMap<>();

    public static void validateDirection(PlatformViewsController controller, CreationRequest request) {
        if (request.direction != 0 && request.direction != 1) {
            throw new IllegalStateException("Unknown direction: " + request.direction);
        }
    }

    public void createHybridView(CreationRequest request, boolean wrapContext) {
        if (views.putIfAbsent(request.viewId, request) != null) {
            throw new IllegalStateException("View " + request.viewId + " already exists");
        }
    }

    public static void ensureValidAndroidVersion(int minSdk) {
        if (Build.VERSION.SDK_INT < minSdk) {
            throw new IllegalStateException("Platform views need API " + minSdk);
        }
    }
}
