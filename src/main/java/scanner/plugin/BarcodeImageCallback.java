package scanner.plugin;

import java.util.ArrayList;
import java.util.Map;

import m5.BarcodeFrameCallback;
import m5.Pair;

import n5.Maps;

public final class BarcodeImageCallback implements BarcodeFrameCallback {
    public final ScannerHandler owner;

    public BarcodeImageCallback(ScannerHandler scannerHandler) {
        this.owner = scannerHandler;
    }

    @Override
    public final void onBarcodes(ArrayList arrayList, Object obj, Integer width, Integer height) {
        byte[] bytes = (byte[]) obj;
        ScannerHandler scannerHandler = this.owner;
        // Width and height are sent as doubles, so 640 becomes 640.0. A null width or height
        // throws when unboxed.
        Map image = Maps.mapOf(new Pair("bytes", bytes), new Pair("width", Double.valueOf(width.intValue())), new Pair("height", Double.valueOf(height.intValue())));
        Map event = Maps.mapOf(new Pair("name", "barcode"), new Pair("data", arrayList), new Pair("image", image));
        scannerHandler.barcodeHandler.send(event);
    }
}
