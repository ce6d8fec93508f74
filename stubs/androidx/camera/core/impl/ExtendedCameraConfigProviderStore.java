// Stand-in for CameraX's store of extended camera configuration providers.
package androidx.camera.core.impl;

import java.util.concurrent.ConcurrentHashMap;

/** The store of extended camera configuration providers, by key. */
public final class ExtendedCameraConfigProviderStore
{
    /**
     * A missing key gives null here; CameraX's getConfigProvider gives an empty provider instead.
     */
    public static final Registrar providers = new Registrar();

    public static final class Registrar extends ConcurrentHashMap<Object, E.CameraConfigProvider>
    {
        public void register(Object p_key, E.CameraConfigProvider p_provider)
        {
            put(p_key, p_provider);
        }
    }
}
