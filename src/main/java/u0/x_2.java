package u0;

/** The host's activity. */
public class x_2 extends android.app.Activity {
}
