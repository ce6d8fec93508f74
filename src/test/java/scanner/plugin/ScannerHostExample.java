/*
 * Drives ScannerPlugin end to end in Robolectric as a host engine would, and prints the answers
 * that reach the Flutter side. The plug-in is first attached to an engine and an activity. It is
 * then subscribed on the event channel and started, and the DeviceCamera stub plays a device whose
 * preview starts and then delivers a frame holding an EAN-13 code. Finally the plug-in is
 * detached. The image helper that builds that frame is shared with ScannerPluginTest.
 */
package scanner.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import io.flutter.embedding.engine.renderer.TextureRegistry;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import messaging.MethodInvocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the engine's part: hosts the plug-in and prints what reaches the Flutter side. */
@RunWith(RobolectricTestRunner.class)
public class ScannerHostExample {
    /** A PNG, 300 pixels high and 300 wide for each code (or blank), of the codes drawn side by side by ZXing's writer. */
    static byte[] image(BarcodeFormat format, String... codes) throws Exception {
        // Each code gets its own 300-pixel-wide cell, and the max keeps one blank cell when no
        // codes are given; for two codes the image is 600 by 300, which is 180000 pixels.
        int width = 300 * Math.max(codes.length, 1);
        int[] pixels = new int[width * 300];
        Arrays.fill(pixels, Color.WHITE);
        for (int i = 0; i < codes.length; i++) {
            // The 260-by-260 size is requested so that, after the 20-pixel margin, each code sits
            // inside its 300-pixel cell.
            BitMatrix code = new MultiFormatWriter().encode(codes[i], format, 260, 260);
            for (int x = 0; x < code.getWidth(); x++) {
                for (int y = 0; y < code.getHeight(); y++) {
                    // The pixels are stored row by row, and cell i starts at column 300*i. For
                    // example, bit (0,0) of the second code lands in row 20 and column 320, which
                    // is index 20*width+320.
                    pixels[(20 + y) * width + 300 * i + 20 + x] = code.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, width, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Test
    public void run() throws Exception {
        // Stands in for the Flutter side: each success or error reaching it is printed, and
        // notImplemented prints nothing.
        X4.MethodCallResult flutter = new X4.MethodCallResult() {
            public void success(Object result) {
                System.out.println("Flutter side got: " + result);
            }

            public void error(String code, String message, Object details) {
                System.out.println("Flutter side got error: " + code + " " + message);
            }

            public void notImplemented() {
            }
        };
        Y4.BinaryMessenger messenger = new Y4.BinaryMessenger();
        ScannerPlugin plugin = new ScannerPlugin();
        U4.FlutterPluginBinding engine = new U4.FlutterPluginBinding(messenger, new TextureRegistry());
        plugin.onAttachedToEngine(engine);
        plugin.onAttachedToActivity(new P4.FlutterEngineActivityPluginBinding(Robolectric.buildActivity(u0.HostActivity.class).setup().get()));
        // Listening on the event channel before start lets the later scan events reach this
        // callback.
        messenger.send("scanner/event", new MethodInvocation("listen", null), flutter);
        messenger.send("scanner/method", new MethodInvocation("start", null), flutter);
        // The camera stand-in plays the device: its preview starts, then it takes a frame with a barcode in it.
        plugin.handler.scanner.camera.started(300, 300);
        // Runs the answers posted to the main looper, such as the reply to start, which arrives
        // only after the camera reports it has started.
        shadowOf(Looper.getMainLooper()).idle();
        plugin.handler.scanner.camera.frame(image(BarcodeFormat.EAN_13, "4006381333931"), 300, 300);
        // Detaches in the reverse order of attaching: first the activity, then the engine.
        plugin.onDetachedFromActivity();
        plugin.onDetachedFromEngine(engine);
    }
}
