// Stand-in for CameraX's image reader proxy: hands on to android.media.ImageReader.
package androidx.camera.core.impl;

import android.media.ImageReader;

public class ImageReaderProxy {
    private final ImageReader reader;

    public ImageReaderProxy(ImageReader reader) {
        this.reader = reader;
    }

    /** The newest image or null; IllegalStateException when all the reader's images are held. */
    public AutoCloseable acquireLatestImage() {
        return reader.acquireLatestImage();
    }
}
