/*
 * Checks that once CameraGlobals.provider has been read as null, the store holds a provider of
 * kind 2 under the key from d3.DefaultCameraConfig.
 */
package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.camera.core.impl.ExtendedCameraConfigProviderStore;

import org.junit.Test;

public class CameraGlobalsTest {
    @Test
    public void firstReadRegistersDefaultProvider() {
        assertNull(CameraGlobals.provider);
        assertEquals(2, ExtendedCameraConfigProviderStore.providers.get(d3.DefaultCameraConfig.key()).kind);
    }
}
