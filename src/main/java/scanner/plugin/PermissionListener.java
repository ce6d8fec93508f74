package scanner.plugin;

import Y4.RequestPermissionsResultListener;

import android.content.pm.PackageManager;

import java.util.HashMap;

/**
 * The callback constructor gives kind 0, which answers one camera result. The no-arg constructor
 * gives kind 1, which needs handled set true and target set to a C.PermissionRequest.
 */
public final class PermissionListener implements RequestPermissionsResultListener {
    public final int kind;
    public Object target;
    public boolean handled;

    public PermissionListener() {
        this.kind = 1;
    }

    public PermissionListener(A.FlutterReply callback) {
        this.kind = 0;
        this.target = callback;
    }

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (this.kind) {
            case 0:
                // Answers only the first result for its own request code.
                if (this.handled || requestCode != 1926) {
                    return false;
                }
                this.handled = true;
                // An empty grant array, as when the request is cancelled, counts as denied.
                boolean denied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
                A.FlutterReply callback = (A.FlutterReply) this.target;
                if (denied) {
                    callback.answer("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
                    return true;
                }
                callback.answer(null);
                return true;
            default:
                // Answers only while a request with this code is pending.
                if (!this.handled || requestCode != 240) {
                    return false;
                }
                C.PermissionRequest request = (C.PermissionRequest) this.target;
                if (request == null) {
                    return false;
                }
                // Cleared before replying, so a repeated result is ignored until a new request
                // sets it again.
                this.handled = false;
                // 1 when granted, 0 otherwise, including for an empty array.
                int authorizationStatus = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? 1 : 0;
                HashMap resultMap = (HashMap) request.result;
                resultMap.put("authorizationStatus", Integer.valueOf(authorizationStatus));
                ((n3.TaskCompletionSource) request.source).complete(resultMap);
                return true;
        }
    }
}
