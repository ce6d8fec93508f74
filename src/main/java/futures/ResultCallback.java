/*
 * Receives a failure through onFailure, or a result through runTask.
 */
package futures;

public interface ResultCallback {
    void onFailure(Throwable error);

    void runTask(Object result);
}
