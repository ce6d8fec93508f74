package scanner.plugin;

import java.util.ArrayList;
import java.util.Map;

import m5.a_2;
import m5.c_2;

import n5.s_2;

public final class BarcodeImageCallback implements a_2 {
    public final ScannerHandler owner;

    public BarcodeImageCallback(ScannerHandler scannerHandler) {
        this.owner = scannerHandler;
    }

    @Override
    public final void a(ArrayList arrayList, Object obj, Integer width, Integer height) {
        byte[] bytes = (byte[]) obj;
        ScannerHandler scannerHandler = this.owner;
        // Width and height are sent as doubles, so 640 becomes 640.0. A null width or height
        // throws when unboxed.
        Map image = s_2.b(new c_2("bytes", bytes), new c_2("width", Double.valueOf(width.intValue())), new c_2("height", Double.valueOf(height.intValue())));
        Map event = s_2.b(new c_2("name", "barcode"), new c_2("data", arrayList), new c_2("image", image));
        scannerHandler.barcodeHandler.z(event);
    }
}
