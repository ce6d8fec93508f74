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

public class k_2 {
    public final View a;
    public final InputMethodManager b;
    public InputTarget e;
    public InputConfiguration f;
    public g_2 h;
    /** A restart of input is pending. */
    public boolean i;
    /** The last input connection of a physical display platform view. */
    public Object j_2;
    public Rect l;
    public TextEditState n;
    /** The platform view's input connection is locked. */
    public boolean o;
    /** The autofill field of the current client, if any. */
    public AutofillInfo autofill;

    public k_2(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new g_2(null, view);
    }

    /** Tells autofill that the current client's field is left. */
    public void d() {
        AutofillManager manager = a.getContext().getSystemService(AutofillManager.class);
        if (autofill != null && manager != null) {
            manager.notifyViewExited(a, autofill.hashCode());
        }
    }

    public void e(InputConfiguration configuration) {
        autofill = configuration.autofill;
    }
}
