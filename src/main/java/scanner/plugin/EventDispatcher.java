package scanner.plugin;


import C2.ReplyTask;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import m5.Pair;
import m5.Unit;

import n5.Maps;

import w5.Function1;

/**
 * One callback type for several scanner events, chosen by kind: kinds 0 to 2 post their work to
 * the main thread, while 3 and above call send directly on the calling thread.
 */
public final class EventDispatcher implements Function1 {
    public final int kind;
    public final ScannerHandler owner;

    public EventDispatcher(ScannerHandler scannerHandler, int kind) {
        this.kind = kind;
        this.owner = scannerHandler;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        ScannerHandler scannerHandler = this.owner;
        // Every kind other than 0 to 3 takes the zoom branch, so argument must then be a Double or the
        // cast throws.
        switch (this.kind) {
            case 0:
                String errorMessage = (String) argument;
                new Handler(Looper.getMainLooper()).post(new ReplyTask(scannerHandler, 15, errorMessage));
                return unit;
            case 1:
                List barcodes = (List) argument;
                new Handler(Looper.getMainLooper()).post(new ReplyTask(scannerHandler, 18, barcodes));
                return unit;
            case 2:
                String error = (String) argument;
                new Handler(Looper.getMainLooper()).post(new ReplyTask(scannerHandler.barcodeHandler, 13, error));
                return unit;
            case 3:
                int torchState = ((Integer) argument).intValue();
                // Torch state goes out as a map with name "torchState" and the integer as data.
                Map torchEvent = Maps.mapOf(new Pair("name", "torchState"), new Pair("data", Integer.valueOf(torchState)));
                scannerHandler.barcodeHandler.send(torchEvent);
                return unit;
            default:
                double zoomScale = ((Double) argument).doubleValue();
                Map zoomEvent = Maps.mapOf(new Pair("name", "zoomScaleState"), new Pair("data", Double.valueOf(zoomScale)));
                scannerHandler.barcodeHandler.send(zoomEvent);
                return unit;
        }
    }
}
