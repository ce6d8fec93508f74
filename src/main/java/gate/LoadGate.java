package gate;

/** Loads complete only while the gate is open; open is read and written under LOCK. */
public final class LoadGate {
    public static final Object LOCK = new Object();
    /**
     * Starts open; read and write it only while holding LOCK.
     */
    public static boolean open = true;
}
