package loadaction;

/** What a loader does after a load error. */
public class LoadErrorAction {
}
