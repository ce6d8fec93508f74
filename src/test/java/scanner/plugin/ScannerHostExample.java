package scanner.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.renderer.n_2;

import java.util.List;
import java.util.Map;

import messaging.MethodInvocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the engine's part: hosts the plug-in and prints what reaches the Flutter side. */
@RunWith(RobolectricTestRunner.class)
public class ScannerHostExample {
    @Test
    public void run() {
        X4.q_2 flutter = new X4.q_2() {
            public void success(Object result) {
                System.out.println("Flutter side got: " + result);
            }

            public void error(String code, String message, Object details) {
                System.out.println("Flutter side got error: " + code + " " + message);
            }

            public void notImplemented() {
            }
        };
        Y4.f_2 messenger = new Y4.f_2();
        ScannerPlugin plugin = new ScannerPlugin();
        U4.a_2 engine = new U4.a_2(messenger, new n_2());
        plugin.onAttachedToEngine(engine);
        plugin.onAttachedToActivity(new P4.c_2(Robolectric.buildActivity(u0.x_2.class).setup().get()));
        messenger.send("scanner/event", new MethodInvocation("listen", null), flutter);
        messenger.send("scanner/method", new MethodInvocation("start", null), flutter);
        // The camera stand-in plays the device: its preview starts, then it sees one barcode.
        plugin.handler.scanner.camera.started(1280, 720);
        shadowOf(Looper.getMainLooper()).idle();
        plugin.handler.scanner.camera.detected(List.of(Map.of("rawValue", "4006381333931", "format", 32)), new byte[] {-1, -40}, 1280, 720);
        plugin.onDetachedFromActivity();
        plugin.onDetachedFromEngine(engine);
    }
}
