package Y4;

import java.util.function.BiConsumer;

/** A method channel: its handler gets each call (a messaging.MethodInvocation) and its result. */
public class q_2 {
    private final f_2 messenger;
    private final String name;

    public q_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler; null clears it. */
    public void b(BiConsumer<Object, X4.q_2> handler) {
        messenger.setMessageHandler(name, handler);
    }
}
