package quirks;

import java.util.Collections;

import quirkstore.QuirkSet;

/** The quirks of the device the app runs on; none is known until they are set. */
public final class DeviceQuirks {
    /**
     * Starts empty, so lookups return null rather than throw before quirks are set.
     */
    public static QuirkSet quirks = new QuirkSet(Collections.emptyList());
}
