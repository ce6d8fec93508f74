/*
 * Receives the outcome of a font load: the font's bytes on success, or the error.
 */
package compat;

import java.nio.ByteBuffer;

public interface LoadCallback {
    void onLoaded(ByteBuffer font);

    void onFailed(Throwable error);
}
