/*
 * An empty interface that declares no methods for implementers to supply.
 */
package drm;

public interface CryptoConfig {
}
