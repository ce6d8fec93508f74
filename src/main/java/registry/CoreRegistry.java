/*
 * Holds one static map of named apps, keyed by string, shared by all its users.
 */
package registry;

public final class CoreRegistry {
    public static final java.util.HashMap<String, core.NamedApp> ENTRIES = new java.util.HashMap<>();
}
