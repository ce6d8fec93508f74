package autofill;

import textinput.TextEditState;

/** A text field's autofill part: the edit state it starts from. */
public class AutofillInfo {
    /**
     * Final, so the starting edit state is fixed when the object is built.
     */
    public final TextEditState editState;

    public AutofillInfo(TextEditState editState) {
        this.editState = editState;
    }
}
