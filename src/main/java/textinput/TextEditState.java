package textinput;

/** Text with its composing region; -1 where there is none. */
public class TextEditState {
    public final String text;
    public final int composingStart;
    public final int composingEnd;

    /**
     * The composing bounds are stored unchecked against the text's length.
     */
    public TextEditState(String text, int composingStart, int composingEnd) {
        this.text = text;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }
}
