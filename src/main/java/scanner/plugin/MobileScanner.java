package scanner.plugin;

import A.OpenCameraFunction;

import K4.StartedScanner;

import android.graphics.Point;

import androidx.camera.core.DeviceCamera;

import app.bridge.DelegateHolder;

import barcode.BarcodeParcel;

import io.flutter.embedding.engine.renderer.TextureRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import m5.BarcodeFrameCallback;
import m5.Pair;

import n5.Maps;

import scanner.BarcodeSource;

import vision.barcode.BarcodeDetector;

/**
 * Runs the device's camera: shows its preview on a texture, runs its frames through the barcode
 * detector and passes on what it reports.
 */
public final class MobileScanner implements DeviceCamera.Listener {
    private final TextureRegistry textures;
    private final OpenCameraFunction openCamera;
    private final BarcodeFrameCallback barcodeCallback;
    private final w5.Function1 errorCallback;
    private final w5.Function1 torchCallback;
    private final w5.Function1 zoomCallback;

    /**
     * Null when stopped; start refuses to run while it is set.
     */
    public DeviceCamera camera;
    /** The preview's texture id. */
    public Long preview;
    /** Set while the camera starts, until its first report. */
    private w5.Function1 started;
    /**
     * Set and cleared together with started; while it is set, an error fails the start instead of
     * going out as a scan error.
     */
    private w5.Function1 failed;

    public MobileScanner(TextureRegistry textures, OpenCameraFunction openCamera, BarcodeFrameCallback barcodeCallback, w5.Function1 errorCallback, w5.Function1 torchCallback, w5.Function1 zoomCallback) {
        this.textures = textures;
        this.openCamera = openCamera;
        this.barcodeCallback = barcodeCallback;
        this.errorCallback = errorCallback;
        this.torchCallback = torchCallback;
        this.zoomCallback = zoomCallback;
    }

    /** Answers started with a K4.StartedScanner once the camera shows its preview, or failed with an exception. */
    public void start(w5.Function1 started, w5.Function1 failed) {
        // A second start without a stop fails rather than opening another camera.
        if (camera != null || preview != null) {
            failed.invoke(new ScannerStateException());
            return;
        }
        // Passes this as the listener, so the camera's reports come back to this object.
        camera = (DeviceCamera) openCamera.invoke(this);
        // No camera: started and failed are not kept, so nothing else answers this start.
        if (camera == null) {
            failed.invoke(new ScannerException());
            return;
        }
        // Kept until the first onStarted, onError or stop.
        this.started = started;
        this.failed = failed;
        // The texture is made only once a camera exists, so a failed open leaves no texture.
        preview = textures.createTexture();
        camera.source = preview;
    }

    /** The flag is not read: the camera closes and its preview goes either way. */
    public void stop(boolean force) {
        if (camera != null) {
            camera.close();
        }
        // With the callbacks cleared, a late onStarted or onError no longer answers this start.
        camera = null;
        preview = null;
        started = null;
        failed = null;
    }

    /** Hands the barcodes found in the image at path to found, or the detector's error to error. */
    public void analyzeImage(String path, w5.Function1 found, w5.Function1 error) {
        try {
            // Runs on the calling thread; found gets an empty list when the detector reports no
            // barcode.
            found.invoke(barcodes(BarcodeDetector.process(path)));
        } catch (IOException e) {
            // Only the message goes on, and getMessage may return null.
            error.invoke(e.getMessage());
        }
    }

    /** Each barcode's map for the Flutter side, read through the detector's parcel as a BarcodeSource. */
    private static ArrayList<Map<Object, Object>> barcodes(List<BarcodeParcel> parcels) {
        ArrayList<Map<Object, Object>> barcodes = new ArrayList<>();
        for (BarcodeParcel parcel : parcels) {
            // Reads the parcel through the BarcodeSource interface.
            BarcodeSource barcode = new DelegateHolder(parcel, 0);
            List<Map<Object, Object>> corners = new ArrayList<>();
            for (Point point : barcode.getCorners()) {
                // Coordinates go as doubles: a corner at (12, 40) becomes x 12.0 and y 40.0.
                corners.add(Maps.mapOf(new Pair("x", (double) point.x), new Pair("y", (double) point.y)));
            }
            // Only these six keys go to the Flutter side; typed values such as the e-mail or URL
            // are not sent.
            barcodes.add(Maps.mapOf(new Pair("rawValue", barcode.getRawValue()), new Pair("displayValue", barcode.getDisplayValue()), new Pair("rawBytes", barcode.getRawBytes()),
                    new Pair("format", barcode.getFormat()), new Pair("type", barcode.getValueType()), new Pair("corners", corners)));
        }
        return barcodes;
    }

    @Override
    public void onStarted(int width, int height) {
        // Only the first report answers start; later ones are ignored.
        if (started != null) {
            started.invoke(new StartedScanner(preview, width, height));
            started = null;
            // Clearing failed too means errors after the start go to errorCallback.
            failed = null;
        }
    }

    /** A frame with barcodes goes on with its bytes and size; one that can't be read is a scan error. */
    @Override
    public void onFrame(byte[] image, int width, int height) {
        try {
            ArrayList<Map<Object, Object>> barcodes = barcodes(BarcodeDetector.process(image));
            // A frame with no barcode sends nothing.
            if (!barcodes.isEmpty()) {
                barcodeCallback.onBarcodes(barcodes, image, width, height);
            }
        } catch (IOException e) {
            // Before onStarted this fails the start instead.
            onError(e.getMessage());
        }
    }

    @Override
    public void onTorchState(int state) {
        torchCallback.invoke(state);
    }

    @Override
    public void onZoomScale(double scale) {
        zoomCallback.invoke(scale);
    }

    /** An error while the camera starts fails the start; after that it is a scan error. */
    @Override
    public void onError(String message) {
        // No pending start: the error goes out as a scan error.
        if (failed == null) {
            errorCallback.invoke(message);
            return;
        }
        // Saved first, because stop clears failed.
        w5.Function1 setupFailed = failed;
        // Closes the camera and drops the texture id before the failure is reported.
        stop(false);
        setupFailed.invoke(new ScannerSetupException());
    }
}
