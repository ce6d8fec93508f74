/*
 * Holds the Context handed in at construction, in a public final field.
 */
package emojicompat;

import android.content.Context;

public class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context;
    }
}
