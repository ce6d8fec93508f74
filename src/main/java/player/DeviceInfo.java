package player;

/** The playback device's description. */
public class DeviceInfo {
}
