/*
 * Sends messages on one named channel through a messenger. Each message is encoded with the codec,
 * and each reply is decoded before it is handed to the consumer.
 */
package channels;

import consumer.ValueConsumer;

import messaging.Codec;
import messaging.Messenger;

public final class MessageSender {
    private final Messenger messenger;
    private final String name;
    private final Codec codec;

    public MessageSender(Messenger messenger, String name, Codec codec, queue.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, ValueConsumer reply) {
        // A null reply reaches the consumer as null and is never passed to decode.
        messenger.send(name, codec.encode(-1, message), bytes -> reply.accept(bytes == null ? null : codec.decode(bytes)));
    }
}
