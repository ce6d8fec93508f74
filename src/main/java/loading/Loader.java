package loading;

import retry.RetryAction;

/** The answers to a load error. */
public final class Loader {
    /**
     * The two shared answers that a callback returns from shouldRetry.
     */
    public static final RetryAction RETRY = new RetryAction(true);
    public static final RetryAction DONT_RETRY = new RetryAction(false);
}
