package platformviews;

/** Answers a resize call with the view's new buffer size, once it has it. */
public class ResizeCallback {
    private final ResultReply result;

    public ResizeCallback(ResultReply result) {
        this.result = result;
    }

    /**
     * Always reports success with the size; never sends an error.
     */
    public void run(Object size) {
        result.success(size);
    }
}
