package scanner.plugin;

import A.l_2;

import K4.d_2;

import androidx.camera.core.DeviceCamera;

import io.flutter.embedding.engine.renderer.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import m5.a_2;

/** Runs the device's camera: shows its preview on a texture and passes on what it reports. */
public final class MobileScanner implements DeviceCamera.Listener {
    private final n_2 textures;
    private final l_2 openCamera;
    private final a_2 barcodeCallback;
    private final w5.l_2 errorCallback;
    private final w5.l_2 torchCallback;
    private final w5.l_2 zoomCallback;

    public DeviceCamera camera;
    /** The preview's texture id. */
    public Long preview;
    /** The detector of the last image handed to analyzeImage. */
    public DeviceCamera analyzer;
    /** Set while the camera starts, until its first report. */
    private w5.l_2 started;
    private w5.l_2 failed;

    public MobileScanner(n_2 textures, l_2 openCamera, a_2 barcodeCallback, w5.l_2 errorCallback, w5.l_2 torchCallback, w5.l_2 zoomCallback) {
        this.textures = textures;
        this.openCamera = openCamera;
        this.barcodeCallback = barcodeCallback;
        this.errorCallback = errorCallback;
        this.torchCallback = torchCallback;
        this.zoomCallback = zoomCallback;
    }

    /** Answers started with a K4.d_2 once the camera shows its preview, or failed with an exception. */
    public void start(w5.l_2 started, w5.l_2 failed) {
        if (camera != null || preview != null) {
            failed.c(new ScannerStateException());
            return;
        }
        this.started = started;
        this.failed = failed;
        preview = textures.createTexture();
        camera = (DeviceCamera) openCamera.c(this);
        camera.source = preview;
    }

    /** The flag is not read: the camera closes and its preview goes either way. */
    public void stop(boolean force) {
        if (camera != null) {
            camera.close();
        }
        camera = null;
        preview = null;
        started = null;
        failed = null;
    }

    /** Hands the barcodes found in the image at path to found, or the detector's error to error. */
    public void analyzeImage(String path, w5.l_2 found, w5.l_2 error) {
        analyzer = (DeviceCamera) openCamera.c(new DeviceCamera.Listener() {
            @Override
            public void onBarcodes(List<Map<String, Object>> barcodes, byte[] image, int width, int height) {
                found.c(barcodes);
            }

            @Override
            public void onError(String message) {
                error.c(message);
            }
        });
        analyzer.source = path;
    }

    @Override
    public void onStarted(int width, int height) {
        if (started != null) {
            started.c(new d_2(preview, width, height));
            started = null;
            failed = null;
        }
    }

    @Override
    public void onBarcodes(List<Map<String, Object>> barcodes, byte[] image, int width, int height) {
        barcodeCallback.a(new ArrayList<>(barcodes), image, width, height);
    }

    @Override
    public void onTorchState(int state) {
        torchCallback.c(state);
    }

    @Override
    public void onZoomScale(double scale) {
        zoomCallback.c(scale);
    }

    /** An error while the camera starts fails the start; after that it is a scan error. */
    @Override
    public void onError(String message) {
        if (failed == null) {
            errorCallback.c(message);
            return;
        }
        w5.l_2 setupFailed = failed;
        stop(false);
        setupFailed.c(new ScannerSetupException());
    }
}
