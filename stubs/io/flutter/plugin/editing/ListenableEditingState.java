// Stand-in for Flutter's editable text state and the plug-ins that listen to it.
package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.ArrayList;

import textinput.TextEditState;

public class ListenableEditingState extends SpannableStringBuilder {
    public final ArrayList<TextInputPlugin> listeners = new ArrayList<>();

    public ListenableEditingState(TextEditState state, View view) {
        if (state != null) {
            setEditingState(state);
        }
    }

    public void addEditingStateListener(TextInputPlugin listener) {
        listeners.add(listener);
    }

    public void removeEditingStateListener(TextInputPlugin listener) {
        listeners.remove(listener);
    }

    /** Takes the framework's text. */
    public void setEditingState(TextEditState state) {
        // Text only; Flutter's version also restores the selection and composing region.
        replace(0, length(), state.text);
    }
}
