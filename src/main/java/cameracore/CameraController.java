package cameracore;

import androidx.camera.core.impl.y0_2;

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
            if (info.e && info.f) {
                sessionUseCases.add(id);
            }
        });
    }

    public static class UseCaseTable {
        public final LinkedHashMap<String, y0_2> attachments = new LinkedHashMap<>();

        public boolean isAttached(String id) {
            y0_2 info = attachments.get(id);
            return info != null && info.e;
        }
    }
}
