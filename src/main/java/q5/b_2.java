package q5;

/**
 * Base of the compiled continuations. b(result) resumes the call that the continuation belongs to
 * from the state saved in the subclass's fields.
 */
public abstract class b_2 implements o5.d_2
{
    /** Returned by a call that suspended; resuming its continuation goes on from there. */
    public static final Object SUSPENDED = new Object();

    public final o5.d_2 completion;

    public b_2(o5.d_2 p_completion)
    {
        this.completion = p_completion;
    }

    public abstract Object b(Object p_result);
}
