/*
 * Carries one done flag, false until some code sets it.
 */
package ops;

public class PendingOperation {
    public boolean done;
}
