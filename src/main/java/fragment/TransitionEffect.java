package fragment;

/** An effect of a view transition, which its operation waits for. */
public class TransitionEffect {
    public static class Info {
        public SpecialOperation operation;
    }

    public final Info info = new Info();

    public TransitionEffect(SpecialOperation operation) {
        info.operation = operation;
        // Registers with its operation on construction, so the operation waits for it.
        operation.effects.add(this);
    }
}
