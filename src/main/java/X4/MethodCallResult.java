package X4;

/** Answers one message on a channel, under the name of platformviews.ResultReply. */
public interface MethodCallResult extends platformviews.ResultReply {
}
