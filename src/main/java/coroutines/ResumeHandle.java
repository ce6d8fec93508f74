/*
 * An interface with no methods; SuspendFunction.apply2 takes it as its continuation.
 */
package coroutines;

public interface ResumeHandle {
}
