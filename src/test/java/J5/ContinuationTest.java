/*
 * Tests three suspending collections: a channel handing sends to a waiting collector, a state flow
 * resuming its collector on each change, and a callback flow that must find its channel closed
 * when its block ends. The shared collector appends every value to got, so each test checks the
 * order and count of what arrived.
 */
package J5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import I5.ProducerChannel;
import I5.ReceiveChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ContinuationTest {
    private final List<Object> got = new ArrayList<>();
    private final FlowCollector collector = (value, continuation) -> got.add(value);

    @Test
    public void channelWakesItsWaitingCollector() {
        ReceiveChannel channel = new ReceiveChannel();
        // emitAll suspends at once on the empty channel, and each later send reaches the
        // collector.
        assertSame(q5.ContinuationImpl.SUSPENDED, ChannelFlows.emitAll(collector, channel, true, null));
        channel.send("a");
        channel.send("b");
        // The close ends the collection, so a later element is not handed on.
        channel.close();
        channel.send("c");
        assertEquals(Arrays.asList("a", "b"), got);
    }

    @Test
    public void stateFlowResumesItsCollectorOnEachChange() {
        StateFlow flow = new StateFlow("first");
        assertSame(q5.ContinuationImpl.SUSPENDED, flow.collect(collector, null));
        // Setting the value the flow already holds must not deliver "first" a second time.
        flow.setValue("first");
        flow.setValue("second");
        assertEquals(Arrays.asList("first", "second"), got);
    }

    @Test
    public void callbackFlowNeedsItsChannelClosedWhenTheBlockEnds() {
        ProducerChannel channel = new ProducerChannel();
        A1.CallbackFlowBuilder builder = new A1.CallbackFlowBuilder((scope, continuation) -> q5.ContinuationImpl.SUSPENDED);
        // The block only suspends, so collectTo suspends too, with the channel still open.
        assertSame(q5.ContinuationImpl.SUSPENDED, builder.collectTo(channel, null));
        // Resumed when its block ends, the call checks the channel that it saved.
        CollectToContinuation frame = new CollectToContinuation(builder, null);
        frame.channel = channel;
        frame.label = 1;
        // While the saved channel is open, resuming throws IllegalStateException; after it closes,
        // the same resume returns null.
        assertThrows(IllegalStateException.class, () -> frame.resume(null));
        frame.label = 1;
        channel.closed = true;
        assertNull(frame.resume(null));
    }
}
