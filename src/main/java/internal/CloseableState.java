/*
 * Carries one closed flag, false until some code sets it.
 */
package internal;

public class CloseableState {
    public boolean closed;
}
