package channel;

/** The sink of messaging.StreamSink, under its second name. */
public interface EventSink extends messaging.StreamSink {
}
