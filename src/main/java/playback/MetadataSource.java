package playback;

import player.MediaMetadata;

/** Hands on its owner's current media metadata. */
public class MetadataSource {
    /** The player that holds the metadata. */
    public static class Owner {
        /**
         * Mutable and may be null; readers see whatever was last assigned.
         */
        public MediaMetadata mediaMetadata;
    }

    public final Owner owner;

    public MetadataSource(Owner owner) {
        this.owner = owner;
    }
}
