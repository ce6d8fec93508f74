/*
 * Holds the channel holder it was built with, unchanged afterwards.
 */
package workspace;

import bridge.ChannelHolder;

public class SessionRunnable {
    public final ChannelHolder holder;

    public SessionRunnable(ChannelHolder holder) {
        this.holder = holder;
    }
}
