package channel;

/** The reply of platformviews.ResultReply, under another name. */
public interface MethodResult extends platformviews.ResultReply {
}
