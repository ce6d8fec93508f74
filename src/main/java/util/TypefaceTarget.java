/*
 * Applies a typeface delivered later to the text view it was built with.
 */
package util;

public class TypefaceTarget {
    private final android.widget.TextView view;

    public TypefaceTarget(android.widget.TextView view) {
        this.view = view;
    }

    public void deliver(android.graphics.Typeface typeface) {
        view.setTypeface(typeface);
    }
}
