package futures;

/** A capture request's future: its sequence number. */
public class RequestTask extends future.PendingResult {
    public RequestTask(cameracore.CaptureControl control, long sequence) {
        // Complete from construction, with the sequence number as its value.
        complete(sequence);
    }
}
