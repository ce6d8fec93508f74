package scanner.plugin;

import A.f_2;
import A.l_2;

import X4.q_2;

import android.Manifest;

import io.flutter.embedding.engine.renderer.n_2;

import java.util.function.BiConsumer;

import messaging.MethodInvocation;

import u0.x_2;

/**
 * Takes the Flutter side's calls on the scanner's method channel and hands the callbacks that
 * answer them to the parts that call them.
 */
public final class ScannerHandler implements BiConsumer<Object, q_2> {
    /** The camera permission's request: b is the listener that waits for its result. */
    public static final class Permissions {
        public Object b;
    }

    private final x_2 activity;
    private final j addPermissionListener;
    public final f_2 barcodeHandler;
    public final Permissions permissions = new Permissions();
    public Y4.q_2 methodChannel;
    public B2.e_2 eventChannel;
    public MobileScanner scanner;
    /** The analyzeImage call waiting for its answer. */
    public q_2 analyzerResult;

    public ScannerHandler(x_2 activity, f_2 barcodeHandler, Y4.f_2 messenger, l_2 openCamera, j addPermissionListener, n_2 textures) {
        this.activity = activity;
        this.barcodeHandler = barcodeHandler;
        this.addPermissionListener = addPermissionListener;
        eventChannel = (B2.e_2) barcodeHandler.V;
        methodChannel = new Y4.q_2(messenger, "scanner/method");
        methodChannel.b(this);
        scanner = new MobileScanner(textures, openCamera, new BarcodeImageCallback(this), new EventDispatcher(this, 2), new EventDispatcher(this, 3), new EventDispatcher(this, 4));
    }

    @Override
    public void accept(Object message, q_2 result) {
        MethodInvocation call = (MethodInvocation) message;
        switch (call.method) {
            case "request":
                // Android answers at once, through the listener, when the permission is already granted.
                permissions.b = new PermissionListener(new f_2(result));
                addPermissionListener.invoke(permissions.b);
                activity.requestPermissions(new String[] {Manifest.permission.CAMERA}, 1926);
                return;
            case "start":
                scanner.start(new ResultCallback(result, 0), new ResultCallback(result, 1));
                return;
            case "stop":
                scanner.stop(false);
                result.success(null);
                return;
            case "analyzeImage":
                analyzerResult = result;
                scanner.analyzeImage((String) call.arguments, new EventDispatcher(this, 1), new EventDispatcher(this, 0));
                return;
            default:
                result.notImplemented();
        }
    }
}
