/*
 * Holds one mutable StreamSink reference, which stays null until something assigns it.
 */
package events;

import messaging.StreamSink;

public class SinkHolder {
    public StreamSink sink;
}
