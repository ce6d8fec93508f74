/*
 * Carries RTSP text messages over a socket: open() must come first, because it builds the sender
 * on the socket's output stream and starts a background loader that reads the input stream through
 * RtspReceiver. send() joins message lines, encodes them and posts a kind-0 DispatchTask for the
 * sender thread to write. close() shuts down the sender, then the loader, then the socket.
 */
package rtsp.channel;

import j$.util.DesugarCollections;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import collect.MessageLines;

import session.MessageListener;

public final class RtspMessageChannel implements Closeable {

    public static final Charset CHARSET = text.TextEncodings.DEFAULT;
    public final upstream.BackgroundLoader loader;
    public final MessageListener listener;
    public RtspSender sender;
    public final Map pendingRequests;
    /**
     * Volatile because the sender thread reads it when deciding whether to report a write error.
     */
    public volatile boolean closed;
    public Socket socket;

    public RtspMessageChannel(MessageListener listener) {
        this.listener = listener;
        this.loader = new upstream.BackgroundLoader("ExoPlayer:RtspMessageChannel:ReceiverLoader");
        this.pendingRequests = DesugarCollections.synchronizedMap(new HashMap<>());
    }

    public void open(Socket socket) throws IOException {
        this.socket = socket;
        this.sender = new RtspSender(this, socket.getOutputStream());

        RtspReceiver receiver = new RtspReceiver(this, socket.getInputStream());
        this.loader.startLoading(receiver, new loading.SelectorCallback(this, 19), 0);
    }

    public void send(MessageLines message) {
        // Requires open() to have created the sender first.
        util.Checks.requireState(this.sender);

        RtspSender sender = this.sender;
        byte[] payload = new app.tasks.LineJoiner(RtspMessageFormat.SEPARATOR).join(message).getBytes(CHARSET);
        sender.handler.post(new DispatchTask(sender, payload, message, 0));
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        try {
            RtspSender sender = this.sender;
            if (sender != null) {
                sender.close();
            }
            this.loader.release(null);
            Socket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
        } finally {
            // Set in finally, so the channel counts as closed even if a shutdown step throws, and
            // later close() calls return at once.
            this.closed = true;
        }
    }



}
