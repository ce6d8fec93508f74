package player;

/** A period of a timeline; filled in by whoever looks one up. */
public class Period {
    /**
     * Null until a lookup sets it; nothing here clears it.
     */
    public Object uid;
}
