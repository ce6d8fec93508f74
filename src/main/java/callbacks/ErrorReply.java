package callbacks;

/** Takes the message of a failed task. */
public class ErrorReply {
    public String message;

    /**
     * Keeps only the last message; a later call overwrites an earlier one.
     */
    public void fail(String message) {
        this.message = message;
    }
}
