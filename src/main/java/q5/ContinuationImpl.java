package q5;

/**
 * Base of the compiled continuations. resume(result) resumes the call that the continuation belongs to
 * from the state saved in the subclass's fields.
 */
public abstract class ContinuationImpl implements o5.Continuation
{
    /** Returned by a call that suspended; resuming its continuation goes on from there. */
    public static final Object SUSPENDED = new Object();

    /**
     * The continuation that receives this call's final result.
     */
    public final o5.Continuation completion;

    public ContinuationImpl(o5.Continuation p_completion)
    {
        this.completion = p_completion;
    }

    /**
     * Returns SUSPENDED when the call suspends again, otherwise its result.
     */
    public abstract Object resume(Object p_result);
}
