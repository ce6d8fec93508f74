package C2;

import A.f_2;

import K4.d_2;

import X4.q_2;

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
public final class e_2 implements Runnable {
    private final Object a;
    private final int kind;
    private final Object b;

    public e_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                q_2 sink = (q_2) ((f_2) a).U;
                if (sink != null) {
                    sink.error("MOBILE_SCANNER_BARCODE_ERROR", (String) b, null);
                }
                return;
            case 15:
            case 18:
                ScannerHandler handler = (ScannerHandler) a;
                q_2 result = handler.analyzerResult;
                handler.analyzerResult = null;
                if (result == null) {
                    return;
                }
                if (kind == 18) {
                    result.success(b);
                } else {
                    result.error("MOBILE_SCANNER_BARCODE_ERROR", (String) b, null);
                }
                return;
            case 16:
                d_2 started = (d_2) b;
                Map size = Maps.mapOf(new Pair("width", started.width), new Pair("height", started.height));
                ((q_2) a).success(Maps.mapOf(new Pair("textureId", started.textureId), new Pair("size", size)));
                return;
            default:
                // The exceptions carry nothing but their type, so the type gives the code.
                String code = a instanceof ScannerStateException ? "MOBILE_SCANNER_STATE_ERROR"
                        : a instanceof ScannerSetupException ? "MOBILE_SCANNER_SETUP_ERROR" : "MOBILE_SCANNER_ERROR";
                ((q_2) b).error(code, null, null);
        }
    }
}
