/*
 * A call that runs against a given client and reports to a completion object.
 */
package remote;

public interface RemoteCall {
    void execute(Object client, Object completion);
}
