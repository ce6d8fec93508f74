/*
 * Receives a single callback once a session's setup has completed.
 */
package rtsp.session;

public interface SessionListener {
    void onSetupCompleted();
}
