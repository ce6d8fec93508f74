package metrics;

/** Why events were dropped; stored by ordinal. */
public enum DropReason {
    /**
     * Stored by ordinal: add new reasons at the end and never reorder, or stored counts change
     * meaning.
     */
    MESSAGE_TOO_OLD
}
