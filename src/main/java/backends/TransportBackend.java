/*
 * A marker type for transport backends that declares no methods.
 */
package backends;

public interface TransportBackend {
}
