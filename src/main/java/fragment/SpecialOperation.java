package fragment;

import java.util.ArrayList;
import java.util.List;

/** A fragment operation that completes once its special effects have all completed. */
public class SpecialOperation {
    public final List<TransitionEffect> effects = new ArrayList<>();
    public boolean complete;

    public void completeEffect(TransitionEffect effect) {
        // Completes only when a listed effect is removed and none remain; an unknown effect
        // changes nothing.
        if (effects.remove(effect) && effects.isEmpty()) {
            complete = true;
        }
    }
}
