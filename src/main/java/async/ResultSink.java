package async;

/** The task source of tasks.TaskSource, under another name. */
public class ResultSink extends tasks.TaskSource {
    /**
     * Forwards to setResult and setException of tasks.TaskSource, unchanged.
     */
    public void succeed(Object result) {
        setResult(result);
    }

    public void fail(Exception error) {
        setException(error);
    }
}
