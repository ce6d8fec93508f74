package callbacks;

/** Takes the result of a task that succeeded. */
public class ResultSink {
    public Object result;

    /**
     * Keeps only the last result; null is stored like any other value.
     */
    public void submit(Object result) {
        this.result = result;
    }
}
