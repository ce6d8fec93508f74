// Stand-in for a merged two-field holder: built from an EditText, U is its input method manager and V the view.
package androidx.camera.core.impl;

import android.content.Context;
import android.widget.EditText;

public class z0_2 {
    public Object U;
    public Object V;

    public z0_2(EditText editText) {
        this.U = editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.V = editText;
    }
}
