/*
 * A thread factory that carries a priority and a strict-mode thread policy. Each new thread runs
 * an rtsp.channel.DispatchTask, which receives this factory and the given runnable.
 */
package executor;

import android.os.StrictMode;

public class ThreadSettings implements java.util.concurrent.ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new rtsp.channel.DispatchTask(this, 21, runnable));
    }
}
