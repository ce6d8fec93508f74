// Stand-in for the local-auth plug-in's authentication helper: Y is its authentication state.
package io.flutter.plugins.localauth;

import androidx.camera.core.impl.Z_2;

public class c_2 {
    public Z_2 Y;
}
