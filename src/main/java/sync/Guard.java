package sync;

/** Guards the critical sections that must not run at the same time. */
public interface Guard {
}
