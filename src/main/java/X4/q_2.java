package X4;

/** Answers one message on a channel, under the name of platformviews.ResultReply. */
public interface q_2 extends platformviews.ResultReply {
}
