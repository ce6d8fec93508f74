// Stand-in for a merged two-field holder: built from an EditText, first is its input method manager and second the view.
package androidx.camera.core.impl;

import android.content.Context;
import android.widget.EditText;

public class FieldPair {
    public Object first;
    public Object second;

    public FieldPair(EditText editText) {
        this.first = editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.second = editText;
    }
}
