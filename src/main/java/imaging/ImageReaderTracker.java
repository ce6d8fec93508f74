package imaging;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.ArrayList;
import java.util.List;

/** Counts the images its readers report and keeps each image it takes from them. */
public class ImageReaderTracker {
    public final Object lock = new Object();
    public int pendingCount;
    public final List<AutoCloseable> images = new ArrayList<>();

    public void handleImage(ImageReaderProxy reader) {
        // Acquired outside the lock; it is null when no image is ready.
        AutoCloseable image = reader.acquireLatestImage();
        synchronized (lock) {
            // A report with no image behind it leaves nothing pending.
            if (image == null) {
                pendingCount--;
            } else {
                // Each kept image stays open until whoever drains the list closes it.
                images.add(image);
            }
        }
    }
}
