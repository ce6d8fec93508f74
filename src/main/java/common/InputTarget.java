package common;

import io.flutter.plugin.editing.j;

/** Where text input goes: a framework client or a platform view, by id. */
public class InputTarget {
    public final j type;
    public final int id;

    public InputTarget(j type, int id) {
        this.type = type;
        this.id = id;
    }
}
