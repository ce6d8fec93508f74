/*
 * Compares the value under one key of a capture result with an expected value.
 */
package cameracore;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public class ResultCheck {
    private final CaptureResult.Key<?> key;
    private final Object expected;

    public ResultCheck(CaptureResult.Key<?> key, Object expected) {
        this.key = key;
        this.expected = expected;
    }

    public boolean matches(TotalCaptureResult result) {
        // equals is called on expected, so expected must be non-null; a key absent from the result
        // gives null and therefore false.
        return expected.equals(result.get(key));
    }
}
