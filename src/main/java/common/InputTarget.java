package common;

import io.flutter.plugin.editing.InputTargetType;

/** Where text input goes: a framework client or a platform view, by id. */
public class InputTarget {
    public final InputTargetType type;
    /**
     * Meaningful only together with type; neither field changes after construction.
     */
    public final int id;

    public InputTarget(InputTargetType type, int id) {
        this.type = type;
        this.id = id;
    }
}
