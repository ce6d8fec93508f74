package textinput;

import autofill.AutofillInfo;

/** How a text input client is set up; autofill may be null. */
public class InputConfiguration {
    public final AutofillInfo autofill;

    /**
     * autofill is stored as given, with no null check.
     */
    public InputConfiguration(AutofillInfo autofill) {
        this.autofill = autofill;
    }
}
