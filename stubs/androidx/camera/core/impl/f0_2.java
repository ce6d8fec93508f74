// Stand-in for CameraX's store of extended camera configuration providers.
package androidx.camera.core.impl;

import java.util.concurrent.ConcurrentHashMap;

/** The store of extended camera configuration providers, by key. */
public final class f0_2
{
    public static final Registrar c = new Registrar();

    public static final class Registrar extends ConcurrentHashMap<Object, E.CameraConfigProvider>
    {
        public void a(Object p_key, E.CameraConfigProvider p_provider)
        {
            put(p_key, p_provider);
        }
    }
}
