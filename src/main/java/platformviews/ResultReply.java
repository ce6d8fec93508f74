package platformviews;

/** Answers one method call from the Flutter side. */
public interface ResultReply {
    void success(Object result);

    void error(String code, String message, Object details);

    /**
     * Answers a call whose method this side does not handle.
     */
    void notImplemented();
}
