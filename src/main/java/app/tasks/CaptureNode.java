package app.tasks;

/** The capture stage; its stray images are discarded. */
public class CaptureNode {
}
