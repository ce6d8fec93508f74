/*
 * Receives either a result or, through onConfigureFailed, the Throwable of a failure.
 */
package futures;

public interface FutureCallback {
    void onResult(Object result);

    void onConfigureFailed(Throwable t);
}
