package tagged;

/** Two strings with a tag: 3 an SMS (message, number), 4 a URL (title, url). */
public class TaggedPair {
    public final int tag;
    public final String first;
    public final String second;

    /**
     * Values are kept as given; null strings are not rejected.
     */
    public TaggedPair(int tag, String first, String second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
