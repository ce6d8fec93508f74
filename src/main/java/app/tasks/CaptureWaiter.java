/*
 * Holds the result checks still pending, as a set so that each check is kept once.
 */
package app.tasks;

public class CaptureWaiter {
    public final java.util.HashSet<cameracore.ResultCheck> pending = new java.util.HashSet<>();
}
