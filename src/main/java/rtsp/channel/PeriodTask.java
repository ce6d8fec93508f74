package rtsp.channel;

/** Work on a period's thread; kind 1 finishes preparation after the session's setup. */
public class PeriodTask implements Runnable {
    private final RtspPeriod period;
    private final int kind;

    public PeriodTask(RtspPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 has an effect; any other kind runs as a no-op.
        if (kind == 1) {
            period.prepared = true;
        }
    }
}
