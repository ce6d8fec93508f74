package P4;

import Y4.RequestPermissionsResultListener;

import java.util.HashSet;
import java.util.Set;

import u0.HostActivity;

/** The engine's binding of plug-ins to an activity and the listeners for its permission results. */
public final class FlutterEngineActivityPluginBinding implements V4.ActivityPluginBinding {
    public final HostActivity activity;
    /**
     * A HashSet: adding the same listener twice keeps one entry, and iteration order is not fixed.
     */
    public final Set<RequestPermissionsResultListener> permissionListeners = new HashSet<>();

    public FlutterEngineActivityPluginBinding(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
        permissionListeners.add(listener);
    }
}
