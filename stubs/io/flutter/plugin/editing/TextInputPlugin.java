// Stand-in for Flutter's text input plug-in: the state that DelegateHolder's text input jobs edit.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import autofill.AutofillInfo;

import common.InputTarget;

import textinput.InputConfiguration;
import textinput.TextEditState;

public class TextInputPlugin {
    public final View view;
    public final InputMethodManager inputMethodManager;
    public InputTarget inputTarget;
    public InputConfiguration configuration;
    public ListenableEditingState editable;
    /** A restart of input is pending. */
    public boolean restartInputPending;
    /** The last input connection of a physical display platform view. */
    public Object lastInputConnection;
    public Rect lastClientRect;
    public TextEditState lastEditState;
    /** The platform view's input connection is locked. */
    public boolean inputConnectionLocked;
    /** The autofill field of the current client, if any. */
    public AutofillInfo autofill;

    public TextInputPlugin(View view) {
        this.view = view;
        inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        editable = new ListenableEditingState(null, view);
    }

    /** Tells autofill that the current client's field is left. */
    public void notifyViewExited() {
        AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);
        if (autofill != null && manager != null) {
            manager.notifyViewExited(view, autofill.hashCode());
        }
    }

    public void updateAutofillConfiguration(InputConfiguration configuration) {
        // Keeps only this client's field; Flutter's plug-in also records every field of the
        // client's autofill group.
        autofill = configuration.autofill;
    }
}
