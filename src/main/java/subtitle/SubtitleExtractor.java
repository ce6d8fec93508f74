package subtitle;

import java.util.ArrayList;
import java.util.List;

/** Turns subtitle cues into samples, keeps them and writes them to its output. */
public class SubtitleExtractor {
    /**
     * samples holds every sample made; output holds only those written to it.
     */
    public final List<Sample> samples = new ArrayList<>();
    public final List<Sample> output = new ArrayList<>();
    // Unset (C.TIME_UNSET) until a seek sets it.
    public long seekTimeUs = -9223372036854775807L;

    public void writeToOutput(Sample sample) {
        output.add(sample);
    }
}
