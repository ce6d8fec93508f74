/*
 * Reads RTSP messages from a byte stream, one per load: header lines are gathered until a blank
 * line, then a body of the announced length is read and appended after an empty line. The finished
 * message is left in the public lines field once load returns.
 */
package rtsp.channel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import collect.MessageLines;

/** Each load reads one message: lines up to an empty line, then Content-Length bytes of body. */
public final class RtspReceiver implements loading.Loadable {
    private final DataInputStream in;
    public MessageLines lines;

    public RtspReceiver(RtspMessageChannel channel, InputStream in) {
        this.in = new DataInputStream(in);
    }

    @Override
    public void load() throws IOException {
        MessageLines message = new MessageLines();
        int bodyLength = 0;
        // Empty lines before a message are skipped.
        for (String line = readLine(); !line.isEmpty() || message.isEmpty(); line = readLine()) {
            // The header name matches in any case, and the text after its 15 characters is
            // trimmed, so "content-length: 12" gives 12; a later such header overrides an earlier
            // one.
            if (line.regionMatches(true, 0, "Content-Length:", 0, 15)) {
                bodyLength = Integer.parseInt(line.substring(15).trim());
            }
            if (!line.isEmpty()) {
                message.add(line);
            }
        }
        // With no length header, or a length of 0, the message ends at the blank line and no body
        // is read.
        if (bodyLength > 0) {
            byte[] body = new byte[bodyLength];
            in.readFully(body);
            message.add("");
            message.add(new String(body, RtspMessageChannel.CHARSET));
        }
        lines = message;
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // End of stream before a '\n' ends the load with EOFException, even partway through a
        // message.
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new EOFException();
            }
            line.write(b);
        }
        // A trailing '\r' is dropped, so CRLF and bare LF line endings both give the same lines.
        return new String(line.toByteArray(), RtspMessageChannel.CHARSET).replaceAll("\r$", "");
    }
}
