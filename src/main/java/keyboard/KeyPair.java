/*
 * Pairs a physical key code with a logical key code, both fixed.
 */
package keyboard;

public class KeyPair {
    public final long physicalKey;
    public final long logicalKey;

    public KeyPair(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}
