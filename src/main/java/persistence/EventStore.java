package persistence;

/** Keeps the events waiting to be uploaded. */
public interface EventStore {
}
