package fetch;

import tasks.TaskSource;

/** Fetches data; result completes with it or fails. */
public class FetchTask {
    public final TaskSource result = new TaskSource();
    public Object data;

    public void complete() {
        // Completes with whatever data holds now, null included.
        result.setResult(data);
    }
}
