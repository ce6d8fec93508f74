package scheduling;

import internal.EntryOwner;

import java.util.Map;

/** Moves map entries into their owner, one at a time. */
public class EntryProcessor {
    public void process(EntryOwner owner, Map.Entry entry) {
        // Only the key and value are put; the entry itself is not kept.
        owner.entries.put(entry.getKey(), entry.getValue());
    }
}
