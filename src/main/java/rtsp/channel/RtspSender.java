/*
 * Writes outgoing bytes on its own HandlerThread, started in the constructor; tasks posted to
 * handler run one at a time in post order. close() posts a final runnable behind any queued writes
 * and then waits for the thread to end. If that wait is interrupted, it interrupts the sender
 * thread.
 */
package rtsp.channel;

import android.os.Handler;
import android.os.HandlerThread;

import j$.util.Objects;

import java.io.Closeable;
import java.io.OutputStream;

public final class RtspSender implements Closeable {
    public final RtspMessageChannel channel;
    public final Handler handler;
    public final OutputStream outputStream;
    public final HandlerThread senderThread;

    public RtspSender(RtspMessageChannel rtspMessageChannel, OutputStream outputStream) {
        this.channel = rtspMessageChannel;
        this.outputStream = outputStream;
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:RtspMessageChannel:Sender");
        this.senderThread = handlerThread;
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void close() {
        HandlerThread handlerThread = this.senderThread;
        Objects.requireNonNull(handlerThread);
        this.handler.post(new common.SelectorRunnable(handlerThread, 24));
        try {
            // Blocks the caller until the sender thread ends.
            handlerThread.join();
        } catch (InterruptedException e) {
            handlerThread.interrupt();
        }
    }

}
