/*
 * Exercises DispatchTask, built from a subject, an int kind and a parameter (or from four
 * arguments) and run once. The cases cover an RTSP message channel over a loopback socket, media
 * loading and video output, camera surfaces and controllers, messenger channels, app lookups and
 * activity callbacks, and provider wiring. Each case checks the state of the subject or parameter
 * after run returns.
 */
package rtsp.channel;

import static android.hardware.camera2.CaptureResult.*;
import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.os.Process;
import android.os.StrictMode;
import android.widget.*;
import androidx.camera.core.impl.*;
import cameracore.*;
import collect.MessageLines;
import completion.Completer;
import inject.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import messaging.*;
import player.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import io.flutter.plugins.firebase.messaging.*;
import io.flutter.plugins.googlemaps.TileWorker;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Builds a task and runs it once; exceptions from run reach the caller, which the assertThrows
     * checks rely on.
     */
    static void run(Object s, int k, Object p) {
        new DispatchTask(s, k, p).run();
    }

    @Test
    public void rtspChannel() throws Exception {
        var l = new session.MessageListener();
        var c = new RtspMessageChannel(l);
        assertThrows(IllegalStateException.class, () -> c.send(new MessageLines()));
        var failing = new RtspSender(c, new OutputStream() { public void write(int b) throws IOException { throw new IOException("reset"); } });
        // The four-argument task writes through the failing stream; the IOException goes to the
        // listener rather than out of run.
        new DispatchTask(failing, new byte[1], null, 0).run();
        failing.close();
        assertEquals("reset", l.sendingError.getMessage());
        // Port 0 picks a free loopback port, with a backlog of one connection.
        try (var s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            c.open(new Socket(s.getInetAddress(), s.getLocalPort()));
            var p = s.accept();
            p.setSoTimeout(5000);
            // Each message is written as its lines joined by CRLF, so ("A", "", "") gives
            // "A\r\n\r\n", 5 bytes, and the two messages make the 10 bytes read below.
            c.send(new MessageLines("A", "", ""));
            c.send(new MessageLines("B", "", ""));
            var sent = new byte[10];
            new DataInputStream(p.getInputStream()).readFully(sent);
            // The leading blank line is skipped; Content-Length 1 makes the reader take "x" as the
            // body after the blank line, which ends message C, and D then starts a new message.
            p.getOutputStream().write("\r\nC\r\nContent-Length: 1\r\n\r\nxD\r\n\r\n".getBytes());
            assertEquals(List.of("C", "Content-Length: 1", "", "x"), l.poll(5, TimeUnit.SECONDS));
            assertEquals(List.of("D"), l.poll(5, TimeUnit.SECONDS));
            // A second close must not throw; afterwards the sender thread has stopped and the peer
            // reads end of stream (-1).
            c.close();
            c.close();
            assertTrue(new String(sent).equals("A\r\n\r\nB\r\n\r\n") && !c.sender.senderThread.isAlive());
            assertEquals(-1, p.getInputStream().read());
        }
    }

    @Test
    public void media() {
        var p = new mediasource.LoadingPeriod();
        // Kind 1 with a seek index prepares the period with data type 1.
        run(p, 1, new extract.SeekIndex(5, true));
        assertTrue(p.prepared && p.dataType == 1);
        p.headers = new meta.StreamHeaders();
        // With stream headers set, this seek index is replaced by a FixedSeekIndex, the data type
        // becomes 7 and the listener is marked unbounded.
        run(p, 1, new extract.SeekIndex(Long.MIN_VALUE + 1, true));
        assertTrue(p.seekIndex instanceof extract.FixedSeekIndex && p.dataType == 7 && p.listener.unbounded);
        var pl = new PlayerCore();
        var out = new render.VideoEventOutput(new ComponentListener(pl));
        var seen = new ArrayList<>();
        pl.listeners.add(new PlayerListener() { public void onVideoSizeChanged(VideoSize s) { seen.add(s); } });
        var m = new analytics.MetricsListener();
        pl.analytics.listeners.add(m);
        // Kind 6 gives player listeners the new video size; kind 7 sets the video format and
        // counts one format change in analytics.
        run(out, 6, new media.VideoInfo());
        run(out, 7, new media.InputFormat());
        assertTrue(seen.get(0) == pl.videoSize && pl.videoFormat != null && m.videoFormatChanges == 1);
        var st = new DecoderStats();
        st.droppedBufferCount = 2;
        // Kind 8 adds 2 dropped frames and clears the video format.
        run(out, 8, st);
        assertTrue(m.droppedFrames == 2 && pl.videoFormat == null);
    }

    @Test
    public void camera() {
        var ds = new DeferrableSurface();
        // TOTAL_COUNT is static, so the check compares against its value here, not a fixed number.
        int alive = DeferrableSurface.TOTAL_COUNT.get();
        ds.terminationFuture.complete(null);
        // With the termination future completed normally, kind 3 lowers TOTAL_COUNT by one.
        run(ds, 3, "");
        ds.terminationFuture.obtrudeException(new IOException());
        // A failed termination future makes kind 3 throw, and the count is not lowered a second
        // time.
        assertThrows(IllegalArgumentException.class, () -> run(ds, 3, ""));
        assertEquals(alive - 1, DeferrableSurface.TOTAL_COUNT.get());
        Completer[] a = {new Completer(), new Completer(), new Completer()};
        // Kind 13 completes a[0] with 1L.
        run(new CaptureControl(), 13, a[0]);
        var w = new app.tasks.CaptureWaiter();
        var af = new ResultCheck(CONTROL_AF_STATE, 4);
        w.pending.addAll(List.of(new ResultCheck(CONTROL_AE_STATE, 2), af));
        // The result only sets AE state 2, so the AE check is satisfied and the AF check stays
        // pending.
        run(w, 14, org.robolectric.shadows.TotalCaptureResultBuilder.newBuilder().set(CONTROL_AE_STATE, 2).build());
        var er = new SessionErrorListener();
        run(er, 15, null);
        assertTrue(w.pending.equals(Set.of(af)) && er.error == SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
        var cc = new CameraController();
        // With no attachments yet, kind 17 completes a[1] with false; after the table is filled,
        // a[2] gets true.
        run(cc, 17, a[1]);
        var t = cc.useCaseTable.attachments;
        // The first key comes from a new capture setup; "b" is left unattached, the others
        // attached, and all three active.
        for (var id : List.of(CameraController.keyOf(cc.captureSetup = new CaptureSetup()), "b", "c")) {
            t.put(id, new UseCaseAttachInfo());
            t.get(id).attached = id != "b";
            t.get(id).active = true;
        }
        run(cc, 17, a[2]);
        // Kind 18 removes the unattached "b" entry outright and only deactivates the attached "c".
        run(cc, 18, "b");
        run(cc, 18, "c");
        assertEquals(List.of(1L, false, true), Arrays.stream(a).map(c -> c.future.join()).toList());
        assertTrue(!t.containsKey("b") && !t.get("c").active && cc.sessionUseCases.size() == 1);
    }

    @Test
    public void channels() {
        var sent = new ArrayList<>();
        messaging.Messenger ms = (c, m, r) -> sent.addAll(List.of(c, StandardCodec.INSTANCE.decode(m)));
        var h = new webview.ChannelHost(new webview.ChannelApi(new bridge.Registrar(ms)), 7);
        // A null message throws NullPointerException; "hi" goes out as postMessage together with
        // the host's id 7.
        assertThrows(NullPointerException.class, () -> run(h, 10, null));
        run(h, 10, "hi");
        var api = new FieldPair(new EditText(RuntimeEnvironment.getApplication()));
        // first is appended to the channel name as a suffix, and second is the messenger that
        // sends.
        api.first = ".m";
        api.second = ms;
        var q = new TileWorker();
        q.zoom = 3;
        q.tileHost = new maps.TileHost(api, "o");
        // Kind 11 requests a tile, sending the overlay id "o", the point as [1, 2] and zoom 3; the
        // codec decodes these integers as longs.
        run(q, 11, new io.flutter.plugins.googlemaps.TilePoint(1, 2));
        assertEquals(List.of("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", List.of(7L, "hi"),
                "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile.m", List.of("o", List.of(1L, 2L), 3L)), sent);
    }

    @Test
    public void apps() {
        new core.NamedApp("a");
        var b = new core.NamedApp("b");
        b.delete();
        registry.CoreRegistry.ENTRIES.put("b", b); // as if deleted meanwhile
        // Kind 4 completes without error for "a" and "b" and with an exception for the unknown
        // "x".
        for (var n : List.of("a", "b", "x")) {
            var k = new async.ResultSink();
            run(n, 4, k);
            assertTrue(k.task.complete && (k.task.exception == null) != n.equals("x"));
        }
        var in = new android.content.Intent();
        var lt = new CountDownLatch(1);
        // Kind 9 hands the intent to the background service's executor and counts the latch down.
        run(in, 9, lt);
        var hp = new io.flutter.plugins.localauth.AuthenticationHelper();
        hp.state = new AuthenticationState();
        var rc = new auth.StateReceiver();
        // Kind 12 passes the helper's state to the receiver.
        run(hp, 12, rc);
        assertTrue(lt.getCount() == 0 && FlutterFirebaseMessagingBackgroundService.backgroundExecutor.handled.contains(in));
        var ac = Robolectric.buildActivity(lifecycle.LifecycleHost.class);
        var d = new activity.BackDispatcher();
        // Before the activity is created, kind 5 leaves the invoker unset; it becomes the
        // activity's back dispatcher only after create.
        run(ac.get(), 5, d);
        assertNull(d.invoker);
        ac.create();
        var tv = new TextView(ac.get());
        run(new util.TypefaceTarget(tv), 2, Typeface.MONOSPACE);
        assertTrue(rc.state == hp.state && d.invoker == ac.get().getOnBackInvokedDispatcher());
        assertSame(Typeface.MONOSPACE, tv.getTypeface());
    }

    @Test
    public void providers() throws Exception {
        var op = new OptionalProvider();
        var handed = new ArrayList<>();
        op.pendingHandler = new DeferredHandler() { public void handle(provision.ValueProvider p) { handed.add(p.get()); } };
        // Kind 19 hands the provider to the pending handler, which reads "v"; a second call throws
        // IllegalStateException.
        run(op, 19, (ValueProvider) () -> "v");
        assertEquals(List.of("v"), handed);
        assertThrows(IllegalStateException.class, () -> run(op, 19, op));
        var set = new ProviderSet();
        // Kind 20 resolves the set lazily: values stays null until get() first reads it, and a
        // provider added later joins the set already built.
        run(set, 20, op);
        assertTrue(set.values == null && set.get().equals(Set.of("v")));
        run(set, 20, (ValueProvider) () -> "b");
        assertEquals(Set.of("v", "b"), set.values);
        var po = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        var seen = new ArrayList<>();
        // The new thread runs with the given StrictMode policy and priority 10, which the runnable
        // records.
        var th = new executor.ThreadSettings(10, po).newThread(() -> seen.add(StrictMode.getThreadPolicy() + "" + Process.getThreadPriority(0)));
        th.start();
        th.join(5000);
        assertEquals(List.of(po + "10"), seen);
        callables.TaskHandle ok = new callables.TaskHandle(), bad = new callables.TaskHandle();
        // Kind 22 completes the handle's future with the callable's result, or completes it
        // exceptionally when the callable throws.
        run((Callable<Object>) () -> 42, 22, ok);
        run((Callable<Object>) () -> { throw new IOException(); }, 22, bad);
        assertTrue(ok.future.get().equals(42) && bad.future.isCompletedExceptionally());
    }
}
