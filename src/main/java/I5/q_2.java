package I5;

import java.util.ArrayDeque;

/** A producer's channel: the elements it holds, and whether it was closed. */
public class q_2
{
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public boolean closed;
}
