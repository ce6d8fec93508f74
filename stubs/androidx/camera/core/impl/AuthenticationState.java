// Stand-in for the authentication state that the local-auth plug-in keeps under a merged camera name: passed through only.
package androidx.camera.core.impl;

public class AuthenticationState {
}
