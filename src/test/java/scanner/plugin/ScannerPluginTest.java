package scanner.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.camera.core.DeviceCamera;

import io.flutter.embedding.engine.renderer.n_2;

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
    private final List<Object> got = new ArrayList<>();
    private final X4.q_2 flutter = new X4.q_2() {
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
    private final Y4.f_2 messenger = new Y4.f_2();
    private final String[] none = {};
    private final ScannerPlugin plugin = new ScannerPlugin();
    private P4.c_2 binding;

    @Before
    public void attach() {
        binding = new P4.c_2(Robolectric.buildActivity(u0.x_2.class).setup().get());
        plugin.onAttachedToEngine(new U4.a_2(messenger, new n_2()));
        plugin.onAttachedToActivity(binding);
    }

    private void call(String method, Object arguments) {
        messenger.send("scanner/method", new MethodInvocation(method, arguments), flutter);
    }

    private DeviceCamera start() {
        call("start", null);
        return plugin.handler.scanner.camera;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attachBuildsChannelsAndDetachClearsThem() {
        ScannerHandler handler = plugin.handler;
        assertEquals(2, messenger.handlers.size());
        call("request", null);
        DeviceCamera camera = start();
        plugin.onDetachedFromActivityForConfigChanges();
        assertTrue(messenger.handlers.isEmpty());
        assertTrue(camera.closed);
        assertTrue(binding.c.isEmpty());
        plugin.onDetachedFromActivity();
        plugin.onReattachedToActivityForConfigChanges(binding);
        assertNotSame(handler, plugin.handler);
        assertEquals(2, messenger.handlers.size());
    }

    @Test
    public void cameraPermissionAnswersOnceForItsRequestCode() {
        call("request", null);
        Y4.u_2 listener = binding.c.iterator().next();
        assertEquals("android.permission.CAMERA", shadowOf(binding.a).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(listener.onRequestPermissionsResult(1925, none, new int[] {0}));
        assertTrue(listener.onRequestPermissionsResult(1926, none, new int[0]));
        assertFalse(listener.onRequestPermissionsResult(1926, none, new int[] {0}));
        call("request", null);
        assertTrue(((Y4.u_2) plugin.handler.permissions.b).onRequestPermissionsResult(1926, none, new int[] {0}));
        assertEquals(Arrays.asList("error MOBILE_SCANNER_CAMERA_PERMISSION_DENIED", null), got);
    }

    @Test
    public void startAnswersOnTheMainThreadAndStopClosesTheCamera() {
        DeviceCamera camera = start();
        camera.started(640, 480);
        start();
        assertTrue(got.isEmpty());
        idle();
        assertEquals(List.of(Map.of("textureId", 0L, "size", Map.of("width", 640.0, "height", 480.0)), "error MOBILE_SCANNER_STATE_ERROR"), got);
        call("stop", null);
        assertTrue(camera.closed);
        start().failed("no camera");
        new ResultCallback(flutter, 1).c(new ScannerException());
        idle();
        assertEquals(List.of("error MOBILE_SCANNER_SETUP_ERROR", "error MOBILE_SCANNER_ERROR"), got.subList(3, 5));
        assertNull(plugin.handler.scanner.camera);
    }

    @Test
    public void scanEventsReachTheListener() {
        messenger.send("scanner/event", new MethodInvocation("listen", null), flutter);
        DeviceCamera camera = start();
        camera.started(640, 480);
        idle();
        got.clear();
        List<Map<String, Object>> barcodes = List.of(Map.of("rawValue", "42"));
        byte[] image = {1, 2};
        camera.detected(barcodes, image, 640, 480);
        camera.torchChanged(1);
        camera.zoomChanged(0.5);
        camera.failed("lost");
        assertEquals(3, got.size());
        idle();
        assertEquals(Map.of("name", "barcode", "data", barcodes, "image", Map.of("bytes", image, "width", 640.0, "height", 480.0)), got.get(0));
        assertEquals(List.of(Map.of("name", "torchState", "data", 1), Map.of("name", "zoomScaleState", "data", 0.5), "error MOBILE_SCANNER_BARCODE_ERROR"), got.subList(1, 4));
    }

    @Test
    public void analyzedImageIsAnsweredOnTheMainThread() {
        List<Map<String, Object>> barcodes = List.of(Map.of("rawValue", "7"));
        call("analyzeImage", "/sdcard/code.png");
        plugin.handler.scanner.analyzer.detected(barcodes, null, 0, 0);
        assertTrue(got.isEmpty());
        idle();
        call("analyzeImage", "/sdcard/blank.png");
        plugin.handler.scanner.analyzer.failed("no barcode");
        idle();
        assertEquals(List.of(barcodes, "error MOBILE_SCANNER_BARCODE_ERROR"), got);
    }

    @Test
    public void notificationPermissionCompletesItsPendingRequest() {
        for (int grant : new int[] {0, -1}) {
            PermissionListener listener = new PermissionListener();
            HashMap<String, Object> map = new HashMap<>();
            n3.i_2 source = new n3.i_2();
            listener.target = new C.f_2(map, source);
            assertFalse(listener.onRequestPermissionsResult(240, none, new int[] {grant}));
            listener.handled = true;
            assertFalse(listener.onRequestPermissionsResult(241, none, new int[] {grant}));
            assertTrue(listener.onRequestPermissionsResult(240, none, new int[] {grant}));
            assertFalse(listener.onRequestPermissionsResult(240, none, new int[] {grant}));
            assertEquals(Map.of("authorizationStatus", grant == 0 ? 1 : 0), source.task.result);
        }
    }
}
