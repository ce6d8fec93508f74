package loadaction;

/** What a loader does after a load error: retry.RetryAction, under its second name. */
public class LoadErrorAction extends retry.RetryAction {
    /**
     * true asks for another try, as Loader.DEFAULT_ERROR_ACTION does.
     */
    public LoadErrorAction(boolean retry) {
        super(retry);
    }
}
