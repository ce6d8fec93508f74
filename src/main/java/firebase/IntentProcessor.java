/*
 * handleIntent sorts intents by their action. A receive action adds the intent's extras to
 * messages in arrival order, and any other action is only logged at debug level.
 */
package firebase;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The messaging service's handling of its intents: keeps each received message. */
public class IntentProcessor {
    public final List<Bundle> messages = new ArrayList<>();

    public void handleIntent(Intent intent) {
        // Comparing from the constant's side sends a null action to the else branch instead of
        // throwing.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            messages.add(intent.getExtras());
        } else {
            Log.d("FirebaseMessaging", "Unknown intent action: " + intent.getAction());
        }
    }
}
