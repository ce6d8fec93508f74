/*
 * Supplies an executor that runs each task at once, on the calling thread.
 */
package concurrent;

public final class DirectExecutor {
    public static java.util.concurrent.Executor instance() {
        return Runnable::run;
    }
}
