package work;

import java.util.ArrayDeque;

/** Work queued to run later, in order. */
public class QueuedWork {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** Runs the queued work, including work queued while it runs. */
    public void run() {
        Runnable work;
        // Each item is removed before it runs, so one that throws is not left on the queue.
        while ((work = queue.poll()) != null) {
            work.run();
        }
    }
}
