package channel;

/** The reply of platformviews.ResultReply, under another name. */
public interface ResultCallback extends platformviews.ResultReply {
}
