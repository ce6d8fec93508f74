package events;

/** The consumer of consumer.ValueConsumer, under its second name. */
public interface ValueConsumer extends consumer.ValueConsumer {
}
