package V4;

/** A plug-in's binding to the host's activity. */
public interface b_2 {
    void addRequestPermissionsResultListener(Y4.u_2 listener);
}
