package J5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import I5.q_2;
import I5.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ContinuationTest {
    private final List<Object> got = new ArrayList<>();
    private final c_2 collector = (value, continuation) -> got.add(value);

    @Test
    public void channelWakesItsWaitingCollector() {
        r_2 channel = new r_2();
        assertSame(q5.b_2.SUSPENDED, h_2.a(collector, channel, true, null));
        channel.send("a");
        channel.send("b");
        // The close ends the collection, so a later element is not handed on.
        channel.close();
        channel.send("c");
        assertEquals(Arrays.asList("a", "b"), got);
    }

    @Test
    public void stateFlowResumesItsCollectorOnEachChange() {
        g_2 flow = new g_2("first");
        assertSame(q5.b_2.SUSPENDED, flow.b(collector, null));
        flow.setValue("first");
        flow.setValue("second");
        assertEquals(Arrays.asList("first", "second"), got);
    }

    @Test
    public void callbackFlowNeedsItsChannelClosedWhenTheBlockEnds() {
        q_2 channel = new q_2();
        A1.k_2 builder = new A1.k_2((scope, continuation) -> q5.b_2.SUSPENDED);
        assertSame(q5.b_2.SUSPENDED, builder.e(channel, null));
        // Resumed when its block ends, the call checks the channel that it saved.
        a_2 frame = new a_2(builder, null);
        frame.W = channel;
        frame.Z = 1;
        assertThrows(IllegalStateException.class, () -> frame.b(null));
        frame.Z = 1;
        channel.closed = true;
        assertNull(frame.b(null));
    }
}
