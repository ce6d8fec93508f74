package auth;

import androidx.camera.core.impl.Z_2;

public class StateReceiver {
    public Z_2 state;

    public void receive(Z_2 state) {
        this.state = state;
    }
}
