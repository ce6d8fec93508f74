/*
 * Keeps the last authentication state it received, and each call replaces the previous one.
 */
package auth;

import androidx.camera.core.impl.AuthenticationState;

public class StateReceiver {
    public AuthenticationState state;

    public void receive(AuthenticationState state) {
        this.state = state;
    }
}
