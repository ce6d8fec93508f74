// Stand-in for Flutter's editable text state and the plug-ins that listen to it.
package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.ArrayList;

import textinput.TextEditState;

public class g_2 extends SpannableStringBuilder {
    public final ArrayList<k_2> listeners = new ArrayList<>();

    public g_2(TextEditState state, View view) {
        if (state != null) {
            f(state);
        }
    }

    public void a(k_2 listener) {
        listeners.add(listener);
    }

    public void e(k_2 listener) {
        listeners.remove(listener);
    }

    /** Takes the framework's text. */
    public void f(TextEditState state) {
        replace(0, length(), state.text);
    }
}
