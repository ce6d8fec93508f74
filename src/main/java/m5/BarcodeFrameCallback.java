package m5;

import java.util.ArrayList;

/** Takes the barcodes found in one camera frame, with the frame's image bytes and size. */
public interface BarcodeFrameCallback {
    /**
     * Called per frame with that frame's barcodes, image and size.
     */
    void onBarcodes(ArrayList barcodes, Object image, Integer width, Integer height);
}
