package scanner.plugin;

import A.FlutterReply;
import A.OpenCameraFunction;

import X4.MethodCallResult;

import android.Manifest;

import io.flutter.embedding.engine.renderer.TextureRegistry;

import java.util.function.BiConsumer;

import messaging.MethodInvocation;

import u0.HostActivity;

/**
 * Takes the Flutter side's calls on the scanner's method channel and hands the callbacks that
 * answer them to the parts that call them.
 */
public final class ScannerHandler implements BiConsumer<Object, MethodCallResult> {
    /** The camera permission's request: b is the listener that waits for its result. */
    public static final class Permissions {
        /**
         * Replaced on each request call; an earlier listener is no longer held here.
         */
        public Object listener;
    }

    private final HostActivity activity;
    private final FunctionReference addPermissionListener;
    public final FlutterReply barcodeHandler;
    public final Permissions permissions = new Permissions();
    public Y4.MethodChannel methodChannel;
    public B2.EventChannel eventChannel;
    public MobileScanner scanner;
    /** The analyzeImage call waiting for its answer. */
    public MethodCallResult analyzerResult;

    public ScannerHandler(HostActivity activity, FlutterReply barcodeHandler, Y4.BinaryMessenger messenger, OpenCameraFunction openCamera, FunctionReference addPermissionListener, TextureRegistry textures) {
        this.activity = activity;
        this.barcodeHandler = barcodeHandler;
        this.addPermissionListener = addPermissionListener;
        // The barcode handler's channel must be an EventChannel, or the cast throws.
        eventChannel = (B2.EventChannel) barcodeHandler.channel;
        methodChannel = new Y4.MethodChannel(messenger, "scanner/method");
        methodChannel.setMethodCallHandler(this);
        // Dispatcher kinds 2, 3 and 4 take the error, torch and zoom reports, in the order of
        // MobileScanner's constructor.
        scanner = new MobileScanner(textures, openCamera, new BarcodeImageCallback(this), new EventDispatcher(this, 2), new EventDispatcher(this, 3), new EventDispatcher(this, 4));
    }

    @Override
    public void accept(Object message, MethodCallResult result) {
        MethodInvocation call = (MethodInvocation) message;
        switch (call.method) {
            case "request":
                // Android answers at once, through the listener, when the permission is already granted.
                permissions.listener = new PermissionListener(new FlutterReply(result));
                addPermissionListener.invoke(permissions.listener);
                // 1926 is the request code that the permission result comes back with.
                activity.requestPermissions(new String[] {Manifest.permission.CAMERA}, 1926);
                return;
            case "start":
                // Kind 0 gets the started scanner and kind 1 the failure, by their places in
                // start.
                scanner.start(new ResultCallback(result, 0), new ResultCallback(result, 1));
                return;
            case "stop":
                // Answers null at once; stopping when nothing runs is not an error.
                scanner.stop(false);
                result.success(null);
                return;
            case "analyzeImage":
                // A later analyzeImage call replaces this; dispatcher kind 1 answers with the
                // barcodes, kind 0 with the error.
                analyzerResult = result;
                scanner.analyzeImage((String) call.arguments, new EventDispatcher(this, 1), new EventDispatcher(this, 0));
                return;
            default:
                // Unknown methods get notImplemented, not an error.
                result.notImplemented();
        }
    }
}
