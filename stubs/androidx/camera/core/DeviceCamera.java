// Stand-in for the device camera (CameraX-like preview, frames, torch, zoom), played by a test or the example.
package androidx.camera.core;

public final class DeviceCamera {
    /** Gets the camera's reports. */
    public interface Listener {
        void onStarted(int width, int height);

        /** A frame the camera took, as encoded image bytes. */
        void onFrame(byte[] image, int width, int height);

        void onTorchState(int state);

        void onZoomScale(double scale);

        void onError(String message);
    }

    /** Whether the device has a camera to open; a test plays a device without one. */
    public static boolean present = true;

    public final Listener listener;
    /** The texture id of its preview. */
    public Object source;
    public boolean closed;

    private DeviceCamera(Listener listener) {
        this.listener = listener;
    }

    /** Opens the device's camera for listener, or gives null when the device has none. */
    public static DeviceCamera open(Listener listener) {
        return present ? new DeviceCamera(listener) : null;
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

    public void frame(byte[] image, int width, int height) {
        if (!closed) {
            listener.onFrame(image, width, height);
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
