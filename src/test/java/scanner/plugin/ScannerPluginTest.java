/*
 * Tests ScannerPlugin through the messenger stub: each test attaches a fresh plugin and sends
 * calls on the method channel. Every answer is recorded in order in got, either as the success
 * value, as "error " plus the code, or as "notImplemented". The DeviceCamera stub plays the
 * device, and idle runs the answers the plug-in posts to the main looper. Between them the tests
 * cover channel lifecycle, camera and notification permissions, start and stop, scan events and
 * image analysis.
 */
package scanner.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static scanner.plugin.ScannerHostExample.image;

import android.os.Looper;

import androidx.camera.core.DeviceCamera;

import com.google.zxing.BarcodeFormat;

import io.flutter.embedding.engine.renderer.TextureRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messaging.MethodInvocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerPluginTest {
    /**
     * Only the error code is recorded, not its message, so the assertions compare codes alone.
     */
    private final List<Object> got = new ArrayList<>();
    private final X4.MethodCallResult flutter = new X4.MethodCallResult() {
        public void success(Object result) {
            got.add(result);
        }

        public void error(String code, String message, Object details) {
            got.add("error " + code);
        }

        public void notImplemented() {
            got.add("notImplemented");
        }
    };
    private final Y4.BinaryMessenger messenger = new Y4.BinaryMessenger();
    private final String[] none = {};
    private final ScannerPlugin plugin = new ScannerPlugin();
    private P4.FlutterEngineActivityPluginBinding binding;

    @Before
    public void attach() {
        // The binding is kept so that tests can inspect its permission listeners and its activity.
        binding = new P4.FlutterEngineActivityPluginBinding(Robolectric.buildActivity(u0.HostActivity.class).setup().get());
        plugin.onAttachedToEngine(new U4.FlutterPluginBinding(messenger, new TextureRegistry()));
        plugin.onAttachedToActivity(binding);
    }

    private void call(String method, Object arguments) {
        messenger.send("scanner/method", new MethodInvocation(method, arguments), flutter);
    }

    /**
     * Gives the camera the scanner opened, or null when DeviceCamera.present is false.
     */
    private DeviceCamera start() {
        call("start", null);
        return plugin.handler.scanner.camera;
    }

    /**
     * Answers posted to the main thread are recorded only when this runs; before that got stays
     * empty.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attachBuildsChannelsAndDetachClearsThem() {
        // Two handlers are registered, one for the method channel and one for the event channel.
        // Detaching for a config change removes both, closes a running camera and drops the
        // permission listener; reattaching builds a new handler.
        ScannerHandler handler = plugin.handler;
        assertEquals(2, messenger.handlers.size());
        call("request", null);
        DeviceCamera camera = start();
        plugin.onDetachedFromActivityForConfigChanges();
        assertTrue(messenger.handlers.isEmpty());
        assertTrue(camera.closed);
        assertTrue(binding.permissionListeners.isEmpty());
        plugin.onDetachedFromActivity();
        plugin.onReattachedToActivityForConfigChanges(binding);
        assertNotSame(handler, plugin.handler);
        assertEquals(2, messenger.handlers.size());
    }

    @Test
    public void cameraPermissionAnswersOnceForItsRequestCode() {
        call("request", null);
        // The request asks for the CAMERA permission and leaves its listener on the binding.
        Y4.RequestPermissionsResultListener listener = binding.permissionListeners.iterator().next();
        assertEquals("android.permission.CAMERA", shadowOf(binding.activity).getLastRequestedPermission().requestedPermissions[0]);
        // Only request code 1926 is handled, and only once. An empty grant array counts as denied,
        // which gives the PERMISSION_DENIED error, while a second request that is granted answers
        // null.
        assertFalse(listener.onRequestPermissionsResult(1925, none, new int[] {0}));
        assertTrue(listener.onRequestPermissionsResult(1926, none, new int[0]));
        assertFalse(listener.onRequestPermissionsResult(1926, none, new int[] {0}));
        call("request", null);
        assertTrue(((Y4.RequestPermissionsResultListener) plugin.handler.permissions.listener).onRequestPermissionsResult(1926, none, new int[] {0}));
        assertEquals(Arrays.asList("error MOBILE_SCANNER_CAMERA_PERMISSION_DENIED", null), got);
    }

    @Test
    public void startAnswersOnTheMainThreadAndStopClosesTheCamera() {
        // The answer to start waits for the camera to start and for idle. A start while one is
        // pending or running gets STATE_ERROR, and the size is reported as doubles.
        DeviceCamera camera = start();
        camera.started(640, 480);
        start();
        assertTrue(got.isEmpty());
        idle();
        assertEquals(List.of(Map.of("textureId", 0L, "size", Map.of("width", 640.0, "height", 480.0)), "error MOBILE_SCANNER_STATE_ERROR"), got);
        call("stop", null);
        assertTrue(camera.closed);
        // The reply to stop sits at index 2. A camera that fails before starting gives
        // SETUP_ERROR, and a device without a camera gives MOBILE_SCANNER_ERROR and leaves camera
        // null.
        start().failed("no camera");
        DeviceCamera.present = false;
        try {
            assertNull(start());
        } finally {
            // present is static, so it is reset in finally for the other tests, even when the
            // assertion fails.
            DeviceCamera.present = true;
        }
        idle();
        assertEquals(List.of("error MOBILE_SCANNER_SETUP_ERROR", "error MOBILE_SCANNER_ERROR"), got.subList(3, 5));
        assertNull(plugin.handler.scanner.camera);
    }

    @Test
    public void scanEventsReachTheListener() throws Exception {
        messenger.send("scanner/event", new MethodInvocation("listen", null), flutter);
        DeviceCamera camera = start();
        camera.started(300, 300);
        idle();
        got.clear();
        byte[] frame = image(BarcodeFormat.QR_CODE, "42");
        camera.frame(frame, 300, 300);
        camera.frame(image(BarcodeFormat.QR_CODE), 300, 300);
        camera.torchChanged(1);
        camera.zoomChanged(0.5);
        camera.failed("lost");
        // The blank frame adds no event. Of the other four events, three are recorded before idle
        // and the fourth only after it.
        assertEquals(3, got.size());
        idle();
        Map<?, ?> event = (Map<?, ?>) got.get(0);
        Map<?, ?> barcode = (Map<?, ?>) ((List<?>) event.get("data")).get(0);
        // These are the barcode's fields as the handler maps them, with format and type given as
        // numbers.
        assertEquals(List.of("42", "42", 256, 7, 3), List.of(barcode.get("rawValue"), barcode.get("displayValue"), barcode.get("format"), barcode.get("type"), ((List<?>) barcode.get("corners")).size()));
        assertTrue(barcode.get("rawBytes") instanceof byte[]);
        // The event carries the very frame bytes it was scanned from, with width and height as
        // doubles.
        assertEquals(Map.of("bytes", frame, "width", 300.0, "height", 300.0), event.get("image"));
        assertEquals(List.of(Map.of("name", "torchState", "data", 1), Map.of("name", "zoomScaleState", "data", 0.5), "error MOBILE_SCANNER_BARCODE_ERROR"), got.subList(1, 4));
    }

    @Test
    public void analyzedImageIsAnsweredOnTheMainThread() throws Exception {
        File file = File.createTempFile("codes", ".png");
        Files.write(file.toPath(), image(BarcodeFormat.QR_CODE, "7", "8"));
        // The answer arrives only after idle. The two codes are sorted by rawValue, since their
        // order is not fixed.
        call("analyzeImage", file.getPath());
        assertTrue(got.isEmpty());
        idle();
        call("analyzeImage", file.getPath() + ".missing");
        idle();
        new EventDispatcher(plugin.handler, 1).invoke(List.of());
        idle();
        List<?> barcodes = (List<?>) got.get(0);
        assertEquals(List.of("7", "8"), barcodes.stream().map(barcode -> ((Map<?, ?>) barcode).get("rawValue")).sorted().toList());
        // The missing file and the dispatch of an empty list add only one answer between them, the
        // BARCODE_ERROR.
        assertEquals(List.of(barcodes, "error MOBILE_SCANNER_BARCODE_ERROR"), got);
    }

    @Test
    public void notificationPermissionCompletesItsPendingRequest() {
        // Runs once granted (0) and once denied (-1). The listener acts only after handled is set,
        // only for code 240 and only once, and it completes the source with authorizationStatus 1
        // when granted and 0 when denied.
        for (int grant : new int[] {0, -1}) {
            PermissionListener listener = new PermissionListener();
            HashMap<String, Object> map = new HashMap<>();
            n3.TaskCompletionSource source = new n3.TaskCompletionSource();
            listener.target = new C.PermissionRequest(map, source);
            assertFalse(listener.onRequestPermissionsResult(240, none, new int[] {grant}));
            listener.handled = true;
            assertFalse(listener.onRequestPermissionsResult(241, none, new int[] {grant}));
            assertTrue(listener.onRequestPermissionsResult(240, none, new int[] {grant}));
            assertFalse(listener.onRequestPermissionsResult(240, none, new int[] {grant}));
            assertEquals(Map.of("authorizationStatus", grant == 0 ? 1 : 0), source.task.result);
        }
    }
}
