/*
 * Holds one session object, fixed at construction, in a public final field.
 */
package bridge;

public class ChannelHolder {
    public final Object session;

    public ChannelHolder(Object session) {
        this.session = session;
    }
}
