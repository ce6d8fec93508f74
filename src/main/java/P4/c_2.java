package P4;

import Y4.u_2;

import java.util.HashSet;
import java.util.Set;

import u0.x_2;

/** The engine's binding of plug-ins to an activity (a) and the listeners for its permission results (c). */
public final class c_2 implements V4.b_2 {
    public final x_2 a;
    public final Set<u_2> c = new HashSet<>();

    public c_2(x_2 activity) {
        this.a = activity;
    }

    @Override
    public void addRequestPermissionsResultListener(u_2 listener) {
        c.add(listener);
    }
}
