package u0;

/** The host's activity. */
public class HostActivity extends android.app.Activity {
}
