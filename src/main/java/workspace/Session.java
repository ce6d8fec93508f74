/*
 * Pairs a mutable label with the controller it creates and owns.
 */
package workspace;

public class Session {
    public String label;
    public final Controller controller = new Controller();
}
