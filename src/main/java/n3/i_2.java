package n3;

/** Completes its task with a result, under a second name. */
public final class i_2 extends tasks.TaskSource {
    public void b(Object result) {
        setResult(result);
    }
}
