/*
 * Attaches or clears the sink that an event stream's events go to.
 */
package messaging;

public interface StreamListener {
    void clearListener();

    void setListener(StreamSink listener);
}
