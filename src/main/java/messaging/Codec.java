/*
 * Encodes values after a head into one buffer and decodes one value from a buffer.
 */
package messaging;

import java.nio.ByteBuffer;

public interface Codec {
    ByteBuffer encode(int head, Object... values);

    Object decode(ByteBuffer in);
}
