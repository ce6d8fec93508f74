/*
 * Keeps use-case attachment info in an insertion-ordered table keyed by id, and derives
 * sessionUseCases from it. refreshState rebuilds that list from scratch, so the list matches the
 * table only as of the last call. keyOf builds a string from a CaptureSetup's hash code, so two
 * setups with equal hash codes get equal keys.
 */
package cameracore;

import androidx.camera.core.impl.UseCaseAttachInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CameraController {
    public final UseCaseTable useCaseTable = new UseCaseTable();
    public CaptureSetup captureSetup;
    public final ArrayList<String> sessionUseCases = new ArrayList<>();

    public static String keyOf(CaptureSetup setup) {
        return "MeteringRepeating" + setup.hashCode();
    }

    public void debugLog(String message, Throwable error) {
        android.util.Log.d("CameraController", "{" + this + "} " + message, error);
    }

    public void refreshState() {
        sessionUseCases.clear();
        useCaseTable.attachments.forEach((id, info) -> {
            // Both flags must be set, so an attached use case that is not active is left out, and
            // the list follows table insertion order.
            if (info.attached && info.active) {
                sessionUseCases.add(id);
            }
        });
    }

    public static class UseCaseTable {
        public final LinkedHashMap<String, UseCaseAttachInfo> attachments = new LinkedHashMap<>();

        public boolean isAttached(String id) {
            UseCaseAttachInfo info = attachments.get(id);
            return info != null && info.attached;
        }
    }
}
