/*
 * Marker interface for task queues; it declares no methods.
 */
package queue;

public interface TaskQueue {
}
