/*
 * Packs each batch of detected barcodes and its frame into a nested map event and sends it through
 * the owner's barcode handler.
 */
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
    public final void onBarcodes(ArrayList barcodes, Object image, Integer width, Integer height) {
        // The image must be a byte array or the cast throws. Width and height are unboxed and sent
        // as doubles, so 640 becomes 640.0, and a null size throws.
        byte[] bytes = (byte[]) image;
        Map imageMap = Maps.mapOf(new Pair("bytes", bytes), new Pair("width", Double.valueOf(width.intValue())), new Pair("height", Double.valueOf(height.intValue())));
        Map event = Maps.mapOf(new Pair("name", "barcode"), new Pair("data", barcodes), new Pair("image", imageMap));
        this.owner.barcodeHandler.send(event);
    }
}
