package cameracore;

/** The repeating capture that keeps metering going while no use case repeats. */
public class CaptureSetup {
}
