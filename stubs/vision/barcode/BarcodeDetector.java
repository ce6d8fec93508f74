// Stand-in for the platform's barcode detector: decodes the image with BitmapFactory and hands the search on to ZXing.
package vision.barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import barcode.BarcodeParcel;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector {
    /** The detector's formats, in the order of ZXing's BarcodeFormat; -1 is unknown. */
    private static final int[] FORMATS = {4096, 8, 2, 4, 1, 16, 64, 32, 128, -1, 2048, 256, -1, -1, 512, 1024, -1};
    /** The detector's value types, in the order of ZXing's ParsedResultType; 0 is unknown. */
    private static final int[] TYPES = {1, 2, 5, 8, 7, 10, 4, 6, 11, 9, 3, 0};

    private BarcodeDetector() {
    }

    /** The barcodes in the image file at path; a file that can't be read throws with its path. */
    public static List<BarcodeParcel> process(String path) throws IOException {
        return process(Files.readAllBytes(Paths.get(path)));
    }

    /** The barcodes in an encoded image, such as a camera frame. */
    public static List<BarcodeParcel> process(byte[] encoded) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
        if (bitmap == null) {
            throw new IOException("Unable to decode the image");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, Map.of(DecodeHintType.TRY_HARDER, true));
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        List<BarcodeParcel> barcodes = new ArrayList<>();
        for (Result result : results) {
            ParsedResult parsed = ResultParser.parseResult(result);
            BarcodeParcel barcode = new BarcodeParcel();
            barcode.rawValue = result.getText();
            barcode.displayValue = parsed.getDisplayResult();
            barcode.rawBytes = result.getRawBytes();
            barcode.format = FORMATS[result.getBarcodeFormat().ordinal()];
            barcode.valueType = TYPES[parsed.getType().ordinal()];
            ResultPoint[] points = result.getResultPoints();
            // ZXing gives only the points it found, such as two for a linear code, not the
            // detector's four corners.
            barcode.cornerPoints = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                barcode.cornerPoints[i] = new Point(Math.round(points[i].getX()), Math.round(points[i].getY()));
            }
            barcodes.add(barcode);
        }
        return barcodes;
    }
}
