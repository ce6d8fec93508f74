// Stand-in for the device camera and its barcode detector (CameraX-like preview, torch, zoom; ML Kit-like scanning), played by a test or the example.
package androidx.camera.core;

import java.util.List;
import java.util.Map;

public final class DeviceCamera {
    /** Gets the camera's reports; a report it does not override is dropped. */
    public interface Listener {
        default void onStarted(int width, int height) {
        }

        default void onBarcodes(List<Map<String, Object>> barcodes, byte[] image, int width, int height) {
        }

        default void onTorchState(int state) {
        }

        default void onZoomScale(double scale) {
        }

        default void onError(String message) {
        }
    }

    public final Listener listener;
    /** What the camera looks at: the texture id of its preview, or the path of one image. */
    public Object source;
    public boolean closed;

    public DeviceCamera(Listener listener) {
        this.listener = listener;
    }

    public void close() {
        closed = true;
    }

    // The device's side: what it reports. A closed camera reports nothing.

    public void started(int width, int height) {
        if (!closed) {
            listener.onStarted(width, height);
        }
    }

    public void detected(List<Map<String, Object>> barcodes, byte[] image, int width, int height) {
        if (!closed) {
            listener.onBarcodes(barcodes, image, width, height);
        }
    }

    public void torchChanged(int state) {
        if (!closed) {
            listener.onTorchState(state);
        }
    }

    public void zoomChanged(double scale) {
        if (!closed) {
            listener.onZoomScale(scale);
        }
    }

    public void failed(String message) {
        if (!closed) {
            listener.onError(message);
        }
    }
}
