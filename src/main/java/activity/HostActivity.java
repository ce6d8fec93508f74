/*
 * Copies util.Platform.sdkVersion into apiLevel, the level that LifecycleBinding checks.
 */
package activity;

public final class HostActivity {
    public static final int apiLevel = util.Platform.sdkVersion;
}
