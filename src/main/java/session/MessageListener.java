package session;

/** The messages an RTSP channel received, each as its lines. */
public class MessageListener extends java.util.concurrent.LinkedBlockingQueue<java.util.List<String>> {
}
