// Stand-in for the local-auth plug-in's authentication helper: its authentication state.
package io.flutter.plugins.localauth;

import androidx.camera.core.impl.AuthenticationState;

public class AuthenticationHelper {
    public AuthenticationState state;
}
