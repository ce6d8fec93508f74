package C2;

import A.FlutterReply;

import K4.StartedScanner;

import X4.MethodCallResult;

import java.util.Map;

import m5.Pair;

import n5.Maps;

import scanner.plugin.ScannerHandler;
import scanner.plugin.ScannerSetupException;
import scanner.plugin.ScannerStateException;

/**
 * Answers the Flutter side on the thread it runs on, by kind: 13 a scan error to the event
 * stream's listener, 15 and 18 an image analysis's error or barcodes, 16 a start with the
 * scanner's parameters, 17 a start's exception.
 */
public final class ReplyTask implements Runnable {
    private final Object target;
    private final int kind;
    private final Object value;

    /**
     * What target and value hold depends on kind; run casts them per kind.
     */
    public ReplyTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // The sink is null while nobody listens, and the error is then dropped.
                MethodCallResult sink = (MethodCallResult) ((FlutterReply) target).reply;
                if (sink != null) {
                    sink.error("MOBILE_SCANNER_BARCODE_ERROR", (String) value, null);
                }
                return;
            case 15:
            case 18:
                ScannerHandler handler = (ScannerHandler) target;
                MethodCallResult result = handler.analyzerResult;
                // Cleared before answering, so a result is answered at most once. A second task
                // finds null and returns.
                handler.analyzerResult = null;
                if (result == null) {
                    return;
                }
                if (kind == 18) {
                    result.success(value);
                } else {
                    result.error("MOBILE_SCANNER_BARCODE_ERROR", (String) value, null);
                }
                return;
            case 16:
                StartedScanner started = (StartedScanner) value;
                // Example: texture 5 with a 1280 by 720 preview answers {textureId: 5, size:
                // {width: 1280.0, height: 720.0}}.
                Map size = Maps.mapOf(new Pair("width", started.width), new Pair("height", started.height));
                ((MethodCallResult) target).success(Maps.mapOf(new Pair("textureId", started.textureId), new Pair("size", size)));
                return;
            // Kind 17 and every other unlisted kind land here. target is the exception and value
            // is the call's result.
            default:
                // The exceptions carry nothing but their type, so the type gives the code.
                String code = target instanceof ScannerStateException ? "MOBILE_SCANNER_STATE_ERROR"
                        : target instanceof ScannerSetupException ? "MOBILE_SCANNER_SETUP_ERROR" : "MOBILE_SCANNER_ERROR";
                ((MethodCallResult) value).error(code, null, null);
        }
    }
}
