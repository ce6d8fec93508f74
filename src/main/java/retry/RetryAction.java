/*
 * Records one decision, fixed at construction, of whether to retry.
 */
package retry;

public class RetryAction {
    public final boolean retry;

    public RetryAction(boolean retry) {
        this.retry = retry;
    }
}
