package player;

/** The decoder counters of playback.DecoderCounters, under their second name. */
public class DecoderStats extends playback.DecoderCounters {
}
