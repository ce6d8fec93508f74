/*
 * Exercises TaskDispatcher, which takes three objects and an int kind (or a scheduler, a transport
 * context and an event) and carries out one action when run. The test class implements
 * ResultCallback and LoadCallback itself, recording success values, "code message" errors, the
 * first byte of a loaded font and failure classes in seen, so tests pass this as the callback. A
 * nested Robolectric shadow replaces PdfProcessor's create and getNumPages so that PDF opening can
 * be driven with plain text bytes.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.*;
import android.graphics.pdf.*;
import android.hardware.camera2.CameraCaptureSession;
import android.view.*;
import android.webkit.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest implements channel.ResultCallback, compat.LoadCallback {
    final android.content.Context app = RuntimeEnvironment.getApplication();
    final List<Object> seen = new ArrayList<>();

    /**
     * Builds a dispatcher and runs it in one step.
     */
    static void run(Object first, Object second, Object third, int kind) {
        new TaskDispatcher(first, second, third, kind).run();
    }

    public void success(Object result) { seen.add(result); }
    public void error(String code, String message, Object details) { seen.add(code + " " + message); }
    /**
     * Not-implemented calls are ignored, so they leave no trace in seen.
     */
    public void notImplemented() {}
    public void onLoaded(ByteBuffer font) { seen.add(font.get()); }
    public void onFailed(Throwable error) { seen.add(error.getClass()); }

    @Test
    public void schedulesEvents() {
        var store = new persistence.SQLiteEventStore(new storage.SchemaStore(1, app, null), null, null);
        var scheduler = new scheduling.EventScheduler(Map.of("cct", new cct.CctBackend()), store);
        var event = new transport.EventInternal("t", 5, null, Map.of("k", "v"));
        for (var backend : List.of("cct", "none")) {
            // Only "cct" maps to a registered backend; the "none" context names none.
            new TaskDispatcher(scheduler, new transport.TransportContext(backend), null, event).run();
        }
        // Counts only the metadata rows named k or sdk-version.
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(store.getDatabase(), "event_metadata", "name IN ('k', 'sdk-version')"));
    }

    @Implements(PdfProcessor.class)
    public static class Pdf {
        int pages;

        @Implementation
        protected void create(android.os.ParcelFileDescriptor fd, LoadParams params) throws IOException {
            var pdf = new String(new FileInputStream(fd.getFileDescriptor()).readAllBytes());
            if (pdf.contains("/Encrypt")) throw new SecurityException();
            if (!pdf.startsWith("%PDF")) throw new IOException("not a PDF");
            // The \b keeps "/Pages" from matching, and a split limit of -1 keeps trailing empty
            // parts, so parts minus one equals the number of matches: "%PDF /Pages /Page /Page"
            // splits into 3, giving 2 pages.
            pages = pdf.split("/Page\\b", -1).length - 1;
        }

        @Implementation
        protected int getNumPages() { return pages; }
    }

    @Test
    @Config(shadows = Pdf.class)
    public void opensPdfs() {
        var plugin = new pdf.PdfViewerPlugin(app);
        for (var file : List.of("%PDF /Pages /Page /Page", "/Encrypt", "?")) {
            // The file text also serves as the document ID; only the encrypted file puts "pw"
            // under a "password" key, the others put it under "-".
            var args = Map.of("documentBytes", file.getBytes(), "documentID", file, file.contains("/E") ? "password" : "-", "pw");
            // Kind 2 handles the "open" call and reports to this test through ResultCallback.
            run(plugin, new invocation.MethodInvocation("open", args), this, 2);
        }
        // The page count arrives as the string "2"; the SecurityException maps to PASSWORD_ERROR
        // and the IOException to PDF_RENDERER_ERROR with its message.
        assertEquals(List.of("2", "PASSWORD_ERROR Incorrect password or document is encrypted", "PDF_RENDERER_ERROR not a PDF"), seen);
        // Only the document that opened is kept, under its ID.
        assertEquals(Set.of("%PDF /Pages /Page /Page"), plugin.documents.keySet());
    }

    @Test
    public void media() {
        var player = new playback.PlayerImpl(List.of("a", "b"));
        var relay = new playback.AnalyticsRelay(new analytics.AnalyticsCollector(player));
        var tracker = relay.collector.queueTracker;
        var a = new source.MediaPeriodId("a");
        var queue = new collect.ListBuilder();
        queue.add(a);
        queue.add(new source.MediaPeriodId("b"));
        player.currentPeriodIndex = 1;
        // Kind 3 updates the queue tracker from the period list and the reading id a; with index 1
        // current, the current period is "b".
        run(relay, queue, a, 3);
        player.currentPeriodIndex = 0; // an empty queue keeps the ids; the current period stays once set
        run(relay, new collect.ListBuilder(), null, 3);
        assertEquals(List.of(a, a, "b", 2), List.of(tracker.playingPeriodId, tracker.readingPeriodId, tracker.currentPeriodId.periodUid, tracker.timelines.size()));

        var dispatcher = new dispatch.EventDispatcher();
        dispatcher.windowIndex = 2;
        // Kind 10 calls the listener with the dispatcher's window index 2 and the load data's type
        // 1.
        run(dispatcher, (source.MediaSourceListener) (w, id, d) -> seen.addAll(List.of(w, d.dataType)), new loading.MediaLoadData(1), 10);
        assertEquals(List.of(2, 1), seen);
    }

    @Test
    public void messagingAndStartUp() {
        TaskSource[] s = {new TaskSource(), new TaskSource(), new TaskSource(), new TaskSource(), new TaskSource(), new TaskSource()};
        // Kind 8 throws on a null argument, yet s[0]'s task still ends complete, as the last
        // assertion checks.
        assertThrows(NullPointerException.class, () -> run(new firebase.IntentProcessor(), null, s[0], 8));
        var messaging = new messagingplugin.MessagingPlugin();
        var app = new firebaseapp.AppInstance("app", Map.of());
        // Kind 11 initialises "app"; its response holds the name and the messaging plugin's
        // constants with auto init enabled.
        run(new core.CorePlugin(), app, s[1], 11);
        new rtsp.channel.DispatchTask("app", 4, new async.ResultSink()).run(); // deletes it
        // Once the app is deleted, the same call fails with IllegalStateException, and so does an
        // app with no name.
        run(new core.CorePlugin(), app, s[5], 11);
        run(new core.CorePlugin(), new firebaseapp.AppInstance(null, Map.of()), s[2], 11);
        // Kind 12 answers with the auto-init state as a map; an empty argument map fails with
        // NullPointerException.
        run(messaging, Map.of("enabled", false), s[3], 12);
        run(messaging, Map.of(), s[4], 12);
        var response = (core.AppInitResponse) s[1].task.result;
        assertEquals(List.of("app", Map.of("plugins.flutter.io/firebase_messaging", Map.of("AUTO_INIT_ENABLED", true)), Map.of("isAutoInitEnabled", false)),
                List.of(response.name, response.pluginConstants, s[3].task.result));
        assertTrue(s[0].task.complete && s[2].task.exception instanceof IllegalStateException && s[4].task.exception instanceof NullPointerException
                && s[5].task.exception instanceof IllegalStateException);
    }

    @Test
    public void webViewCallbacks() {
        var api = new webview.ChannelApi(new bridge.Registrar((c, m, r) -> seen.addAll(List.of(c.replace("dev.flutter.pigeon.webview_flutter_android.WebViewClient.", ""), messaging.StandardCodec.INSTANCE.decode(m)))));
        var proxy = new webview.ClientProxy(api);
        var compat = new webview.CompatClientProxy(api);
        var view = new WebView(app);
        // Kinds 13 and 14 run on the regular client proxy, 15 and 16 on the compat proxy; each
        // sends one message, logged with the channel prefix removed and its decoded arguments.
        for (int kind = 13; kind <= 16; kind++) {
            run(kind < 15 ? proxy : compat, view, null, kind);
        }
        // The first argument differs per proxy (65536, then 65538), the same view gives 65537 in
        // every message, and the third argument is null.
        assertEquals("[onReceivedClientCertRequest, [65536, 65537, null], onResourceRequest, [65536, 65537, null], onReceivedClientCertRequest, [65538, 65537, null], onResourceRequest, [65538, 65537, null]]", seen.toString());
    }

    @Test
    public void emojiFont() throws Exception {
        var info = new ResolveInfo();
        var provider = info.providerInfo = new ProviderInfo();
        provider.authority = "fonts";
        (provider.applicationInfo = new ApplicationInfo()).flags = ApplicationInfo.FLAG_SYSTEM;
        // The content resolver serves a single byte, 7, for the font URI.
        shadowOf(app.getContentResolver()).registerInputStream(android.net.Uri.parse("content://fonts/emoji"), new ByteArrayInputStream(new byte[] {7}));
        for (int i = 0; i < 2; i++) { // without a font provider, then with one
            // Each round gets a new single-thread executor; awaitTermination returns true only if
            // the load shut that executor down.
            var executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
            run(new emojicompat.EmojiLoader(app), this, executor, 17);
            assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
            // Registered only after the first round, so that round finds no provider and reports a
            // RuntimeException.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        }
        assertEquals(List.of(RuntimeException.class, (byte) 7), seen);
    }

    @Test
    public void inputAndViews() {
        // The KeyEvent has down time 7, event time 9, action 1 (ACTION_UP), key code 29 and repeat
        // count 0; the responder sends one packet to seen.
        run(new keyboard.KeyResponder(seen::add), new keyboard.KeyPair(4, 40), new KeyEvent(7, 9, 1, 29, 0), 7);
        var packet = (ByteBuffer) seen.get(0);
        // The event time of 9 ms appears at offset 8 as 9 × 1000 = 9000.
        assertEquals(List.of(9000L, 1L), List.of(packet.getLong(8), packet.getLong(16))); // time in microseconds, key up

        var session = new workspace.Session();
        var handle = new workspace.Handle();
        // Kind 9 sets the session label and passes the item's handle to the controller.
        run(new workspace.SessionRunnable(new bridge.ChannelHolder(session)), "label", new workspace.Item(handle, 3), 9);
        assertEquals(List.of("label", List.of(handle)), List.of(session.label, session.controller.handles));

        var operation = new fragment.SpecialOperation();
        // Kind 18 completes the operation held by the transition effect.
        run(new android.widget.FrameLayout(app), new View(app), new fragment.TransitionEffect(operation), 18);
        assertTrue(operation.complete);

        // Kind 19 with null session and surface reaches onSurfacePrepared, which adds null as the
        // second entry in seen.
        run(new cameracallbacks.StateCallbackWrapper(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {}
            public void onConfigureFailed(CameraCaptureSession s) {}
            public void onSurfacePrepared(CameraCaptureSession s, Surface surface) { seen.add(surface); }
        }), null, null, 19);
        assertEquals(2, seen.size());
    }

    @Test
    public void smallRunners() {
        var state = new internal.CloseableState();
        state.closed = true;
        Runnable first = () -> seen.add(1), second = () -> seen.add(2);
        // The two runs add 1 and then 2; kind 5 stores the entry's value 3 under "k", and kind 0
        // removes the request, leaving the monitor with no listeners.
        run(state, first, second, 4);
        run(new ops.PendingOperation(), first, second, 6);
        var owner = new internal.EntryOwner();
        run(new scheduling.EntryProcessor(), owner, Map.entry("k", 3), 5);
        var monitor = new RequestMonitor();
        var request = new requests.RequestCallback();
        monitor.listeners.add(request);
        run(monitor, new RequestListener(), request, 0);
        assertEquals(List.of(1, 2, 3, 0), List.of(seen.get(0), seen.get(1), owner.entries.get("k"), monitor.listeners.size()));
    }
}
