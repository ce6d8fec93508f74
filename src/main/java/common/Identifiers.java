package common;

import java.util.UUID;

public final class Identifiers {
    /** The nil UUID, for a scheme that is not named. */
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);
}
