/*
 * Exercises NotificationParams in two roles: as a reader of a notification data Bundle, and as an
 * adapter built from a target plus an integer kind that serves method calls, accessibility
 * messages, engine messages, listener streams and single callbacks. Shared fields hold the
 * application context, a log list and a MethodResult that appends each success value, each error
 * code and "none" for calls that are not implemented, so most tests check their outcome through
 * one ordered log. The helpers build maps from alternating keys and values, turn such maps into
 * string Bundles, and send a series of method calls to one handler. JUnit makes a fresh instance
 * per test, so every test starts with an empty log.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import accessibility.AccessibilityHolder;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.*;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.*;
import android.widget.*;
import androidx.camera.camera2.internal.compat.quirk.*;
import androidx.camera.core.impl.*;
import bridge.ChannelBridge;
import completion.*;
import consumer.ValueConsumer;
import embedding.CodeExecutor;
import engine.EngineMessenger;
import events.SinkHolder;
import function.Transform;
import holders.ContextHolder;
import io.flutter.plugin.platform.*;
import io.flutter.view.*;
import java.io.IOException;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import platformviews.*;
import queue.TaskQueue;
import quirks.DeviceQuirks;
import quirkstore.QuirkSet;
import rtsp.channel.*;
import scribe.ScribeBinding;
import segments.SegmentUri;
import service.*;
import storage.SchemaStore;
import work.QueuedWork;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();
    private final MethodResult result = new MethodResult() {
        public void success(Object value) { log.add(value); }
        public void error(String code, String message, Object details) { log.add(code); }
        public void notImplemented() { log.add("none"); }
    };

    /**
     * Pairs up alternating arguments; an odd count fails on the missing value, and a repeated key
     * overwrites the earlier value.
     */
    private static HashMap<String, Object> map(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Every value is cast to String, so only string payloads can be built this way.
     */
    private static NotificationParams data(Object... keysAndValues) {
        Bundle bundle = new Bundle();
        map(keysAndValues).forEach((key, value) -> bundle.putString(key, (String) value));
        return new NotificationParams(bundle);
    }

    /**
     * Arguments alternate between method name and method arguments; every call reports to the
     * shared result, so outcomes land in the log in call order.
     */
    private void call(NotificationParams handler, Object... methodsAndArguments) {
        for (int i = 0; i < methodsAndArguments.length; i += 2) {
            handler.onMethodCall(new MethodInvocation((String) methodsAndArguments[i], methodsAndArguments[i + 1]), result);
        }
    }

    @Test
    public void notificationData() {
        // The first key uses the gcm.notification. prefix yet is found under the short gcm.n.
        // name, as the getBoolean check shows.
        NotificationParams p = data("gcm.notification.s", "TRUE", "gcm.n.i", "3000000000", "gcm.n.event_time", "12",
                "gcm.n.vibrate_timings", "[0,2]", "gcm.n.light_settings", "[\"#00ff00\",1,2]", "gcm.n.t", "Hi",
                "gcm.n.t_loc_key", "ok", "gcm.n.b_loc_key", "fileSizeSuffix", "gcm.n.b_loc_args", "[1,\"MB\"]",
                "gcm.n.c_loc_key", "fileSizeSuffix", "gcm.n.c_loc_args", "[1]", "gcm.n.d_loc_key", "no_such",
                "from", "x", "google.c.a.e", "1", "gcm.notification.e", "1");
        // "gcm.n.i" holds 3000000000, above the int maximum 2147483647, so getInteger yields null
        // rather than a number, while the event time 12 parses normally.
        assertTrue(p.getBoolean("gcm.n.s") && p.getInteger("gcm.n.i") == null && p.getEventTime() == 12);
        assertArrayEquals(new long[] {0, 2}, p.getVibrateTimings());
        // The colour "#00ff00" becomes 0xff00ff00, an opaque ARGB int, followed by the two numbers
        // unchanged.
        assertArrayEquals(new int[] {0xff00ff00, 1, 2}, p.getLightSettings());
        Resources r = context.getResources();
        // The title returns its literal "Hi" although a loc key is set, while the body is
        // formatted from the android package's fileSizeSuffix resource with arguments 1 and "MB".
        assertEquals("Hi1 MB", p.getLocalizedString(r, "android", "gcm.n.t") + p.getLocalizedString(r, "android", "gcm.n.b"));
        // The same format with a single argument yields null, and so does a loc key that names no
        // resource.
        assertNull(p.getLocalizedString(r, "android", "gcm.n.c"));
        assertNull(p.getLocalizedString(r, "android", "gcm.n.d"));
        // Only "from" and the google.c.a. key survive stripping; every gcm. key is dropped.
        assertEquals(Set.of("google.c.a.e", "from"), p.stripNonAnalyticsKeys().keySet());
        assertTrue(NotificationParams.hasLocalFlag((Bundle) p.payload));
        // A black colour string makes the whole light settings come back as null.
        assertNull(data("gcm.n.light_settings", "[\"#000000\",1,2]").getLightSettings());
        assertThrows(NullPointerException.class, () -> new NotificationParams((Bundle) null));
    }

    @Test
    public void platformViewsChannel() {
        // Kept in an array so the anonymous handler reads the current value; setting it to -2
        // later changes what the next create returns.
        long[] texture = {7};
        PlatformViewsController views = new PlatformViewsController();
        PlatformViewsHandler controller = new PlatformViewsHandler() {
            public void clearFocus(int id) { log.add("focus"); }
            public Long createForTextureLayer(CreationRequest request) { return texture[0]; }
            public void dispose(int id) { throw new IllegalStateException(); }
            public void offset(int id, double top, double left) { log.add(top); }
            public void onTouch(TouchEvent touch) { log.add(touch.motionEventId); }
            public void resize(ResizeRequest request, ResizeCallback callback) { callback.run(request.newLogicalWidth); }
            public void setDirection(int id, int direction) { log.add(direction); }
        };
        controller.controller = views;
        // Kind 26 makes the adapter a method-call handler that forwards each named method through
        // the bridge to the controller above.
        NotificationParams channel = new NotificationParams(new ChannelBridge(controller), 26);
        HashMap<String, Object> create = map("id", 2, "viewType", "v", "width", 1.0, "height", 1.0, "direction", 0);
        // The hybrid create records id 1 as HYBRID_ONLY and answers null; the second create
        // answers with texture 7 as a Long.
        call(channel, "create", map("id", 1, "viewType", "v", "direction", 0, "hybrid", true), "create", create);
        texture[0] = -2;
        // With texture -2 and no hybridFallback flag, create fails with an AssertionError instead
        // of replying; with the flag, the next create answers null.
        assertThrows(AssertionError.class, () -> call(channel, "create", create));
        create.put("hybridFallback", true);
        // The throwing dispose comes back as an error code; offset, touch, setDirection and
        // clearFocus each log their own value before a null success, and resize answers with the
        // width passed to its callback, 5.0. The sixteenth touch element, 9, is logged as the
        // motion event id 9L.
        call(channel, "create", create, "dispose", map("id", 2), "offset", map("id", 2, "top", 3.0, "left", 4.0),
                "touch", Arrays.asList(2, 0, 0, 0, 1, null, null, 0, 0, 1.0, 1.0, 0, 0, 0, 0, 9),
                "setDirection", map("id", 2, "direction", 1), "clearFocus", 2, "synchronizeToNativeViewHierarchy", true,
                "resize", map("id", 2, "width", 5.0, "height", 6.0), "other", null);
        call(new NotificationParams(new ChannelBridge(null), 26), "other", null);
        assertEquals(Arrays.asList(null, 7L, null, "error", 3.0, null, 9L, null, 1, null, "focus", null, null, 5.0, "none"), log);
        assertTrue(views.synchronizeToNativeViewHierarchy && views.views.get(1).displayMode == DisplayMode.HYBRID_ONLY);
    }

    @Test
    public void scribeChannel() {
        ScribeBinding scribe = new ScribeBinding();
        // Kind 3 serves the Scribe methods; the first availability query runs before any field
        // handler is set.
        NotificationParams channel = new NotificationParams(scribe, 3);
        call(channel, "Scribe.isFeatureAvailable", null);
        scribe.handler = new FieldPair(new EditText(context));
        call(channel, "Scribe.isFeatureAvailable", null, "Scribe.startStylusHandwriting", null,
                "Scribe.isStylusHandwritingAvailable", null, "other", null);
        // The five calls leave four log entries.
        assertEquals(Arrays.asList(false, null, false, "none"), log);
    }

    @Test
    public void accessibilityMessages() {
        View root = new View(context);
        // The parent receives every event the child sends up and logs its type; log.add returns
        // true, which serves as the return value.
        new FrameLayout(context) {
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return log.add(event.getEventType());
            }
        }.addView(root);
        // Views send accessibility events only while the manager reports it is enabled, so the
        // shadow is switched on first.
        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        AccessibilityHolder holder = new AccessibilityHolder();
        NotificationParams receiver = new NotificationParams(holder, 4);
        List<ByteBuffer> replies = new ArrayList<>();
        ChannelBridge reply = new ChannelBridge((BinaryReply) replies::add);
        // Before a delegate exists the tap sends no event, yet it still gets a reply: seven
        // messages give seven replies.
        receiver.handleAccessibilityMessage(map("type", "tap", "nodeId", 3), reply);
        holder.delegate = new AccessibilityMessageHandler(new AccessibilityBridge(root));
        // Announce logs TYPE_ANNOUNCEMENT, tap 1 (TYPE_VIEW_CLICKED), longPress 2
        // (TYPE_VIEW_LONG_CLICKED) and focus 8 (TYPE_VIEW_FOCUSED); tooltip adds no event.
        for (String type : new String[] {"announce", "tooltip", "tap", "longPress", "focus"}) {
            receiver.handleAccessibilityMessage(map("type", type, "nodeId", 3, "data", map("message", "m")), reply);
        }
        // A tap without nodeId sends no event.
        receiver.handleAccessibilityMessage(map("type", "tap"), reply);
        assertEquals(Arrays.asList(AccessibilityEvent.TYPE_ANNOUNCEMENT, 1, 2, 8), log);
        assertEquals(7, replies.size());
    }

    @Test
    public void messagesToTheEngine() {
        Map<String, BinaryHandler> handlers = new HashMap<>();
        TaskQueue queue = new TaskQueue() { };
        CodeExecutor executor = new CodeExecutor(new EngineMessenger() {
            public TaskQueue makeTaskQueue(QueueOptions options) { return queue; }
            public void send(String channel, ByteBuffer message, BinaryReply callback) { log.add(channel); }
            public void setMessageHandler(String channel, BinaryHandler handler, TaskQueue q) { handlers.put(channel, handler); }
        });
        // Goes straight to the messenger's send, so "a" is logged first.
        executor.sendBinary("a", null);
        // Together these three constructions register handlers on exactly the three channels
        // checked below.
        new NotificationParams(executor);
        NotificationParams cursor = new NotificationParams(executor, 24);
        new NotificationParams(executor, 28);
        assertEquals(Set.of("flutter/keyboard", "flutter/mousecursor", "flutter/spellcheck"), handlers.keySet());
        StandardCodec codec = StandardCodec.INSTANCE;
        List<Object> replies = new ArrayList<>();
        handlers.get("flutter/keyboard").onMessage(codec.encode(-1, "getKeyboardState", null), replies::add);
        ByteBuffer activate = codec.encode(-1, "activateSystemCursor", map("kind", "click"));
        handlers.get("flutter/mousecursor").onMessage(activate, replies::add);
        // Only now does the cursor adapter have a consumer, so only the second activation logs
        // "click".
        cursor.payload = (ValueConsumer) log::add;
        // The first call consumed the buffer, so it must be rewound or the second call would read
        // nothing.
        handlers.get("flutter/mousecursor").onMessage(activate.rewind(), replies::add);
        assertEquals(List.of("a", "click"), log);
        // get() reads one leading byte, 0 in both replies, and moves the position on, so decode
        // reads the value: an empty map for the keyboard state and true for the cursor.
        replies.replaceAll(reply -> ((ByteBuffer) reply).get() + "" + codec.decode((ByteBuffer) reply));
        assertEquals(List.of("0{}", "0true"), replies);
        // A leading byte of 200 is not a value type the codec accepts, so decode throws.
        assertThrows(IllegalArgumentException.class, () -> codec.decode(ByteBuffer.wrap(new byte[] {(byte) 200, 0})));
        SinkHolder holder = new SinkHolder();
        // Kind 5 keeps its sink in the holder rather than in itself, so a second adapter over the
        // same holder can clear it.
        new NotificationParams(holder, 5).setListener(event -> { });
        assertNotNull(holder.sink);
        new NotificationParams(holder, 5).clearListener();
        assertNull(holder.sink);
    }

    @Test
    public void rtspPeriodCallbacks() {
        RtspPeriod period = new RtspPeriod();
        NotificationParams listener = new NotificationParams(period, 6);
        UdpUnsupportedException udp = new UdpUnsupportedException("udp");
        // After two calls with the same UDP failure, the period uses TCP and holds that exception.
        listener.onPlaybackError(udp);
        listener.onPlaybackError(udp);
        assertTrue(period.usingTcp && period.playbackException == udp);
        IOException error = new IOException();
        // The timeline failure is stored wrapped; the non-retried load error below replaces the
        // wrapper with the raw error.
        listener.onTimelineRequestFailed("timeline", error);
        assertSame(error, period.preparationError.getCause());
        assertFalse(listener.shouldRetry(null, 0, 0, error, 1).retry);
        assertSame(error, period.preparationError);
        // Preparation is posted to the main looper, so prepared stays false until the looper
        // idles.
        listener.onSetupCompleted();
        assertFalse(period.prepared);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.prepared);

        // Both wrappers share one track, but the completed load belongs only to wrapper.
        DataLoadable load = new DataLoadable(new DataLoadable.Track(Uri.parse("rtsp://camera.test/0")));
        LoaderWrapper wrapper = new LoaderWrapper(load);
        LoaderWrapper other = new LoaderWrapper(new DataLoadable(load.track));
        period.loaderWrappers.addAll(List.of(other, wrapper));
        period.usingTcp = false;
        // With usingTcp false, the completion switches the period to TCP and cancels nothing.
        listener.onLoadCompleted(load, 0, 0);
        assertTrue(period.usingTcp && !wrapper.canceled);
        wrapper.bufferedPosition = other.bufferedPosition = 5;
        // With both wrappers buffered to 5, the completing loader's wrapper is cancelled, the
        // other keeps running and the client state becomes 1.
        listener.onLoadCompleted(load, 0, 0);
        assertTrue(wrapper.canceled && !other.canceled && period.client.state == 1);

        IOException bind = new IOException(new BindException());
        // An IOException caused by BindException is retried three times (i = 0, 1, 2) and refused
        // on the fourth call.
        for (int i = 0; i < 4; i++) {
            assertEquals(i < 3, listener.shouldRetry(load, 0, 0, bind, 0).retry);
        }
        // Any other IOException ends retrying and becomes the playback exception, whose message is
        // the track's URI.
        assertFalse(listener.shouldRetry(load, 0, 0, error, 0).retry);
        assertEquals("rtsp://camera.test/0", period.playbackException.getMessage());
        assertSame(error, period.playbackException.getCause());
    }

    @Test
    public void remainingAdapters() throws Exception {
        // A QuirkSet holding AeFpsRangeLegacyQuirk yields the list that quirk was given.
        assertSame(log, new NotificationParams(new QuirkSet(List.of(new AeFpsRangeLegacyQuirk(log)))).payload);
        ExtraCroppingQuirk crop = new ExtraCroppingQuirk();
        // The int-only constructors for kinds 2 and 8 read the static DeviceQuirks.quirks, so it
        // is set before them.
        DeviceQuirks.quirks = new QuirkSet(List.of(crop, new ExtraSupportedSurfaceCombinationsQuirk()));
        assertSame(crop, new NotificationParams(2).payload);
        assertEquals(0, ((SparseArray<?>) new NotificationParams(14).payload).size());
        assertTrue(new NotificationParams(8).payload instanceof ExtraSupportedSurfaceCombinationsQuirk);
        OptionsBundle config = new OptionsBundle();
        ConfigOption option = new ConfigOption("o");
        // The value is stored only under OPTIONAL priority, and retrieveOption still finds it.
        config.options.put(option, Map.of(OptionPriority.OPTIONAL, "v"));
        assertEquals("v", new NotificationParams(config, 8).retrieveOption(option));

        SegmentUri uri = new SegmentUri();
        assertSame(uri, new NotificationParams(uri, 9).getHolder(4));
        CountDownLatch latch = new CountDownLatch(1);
        // Completing the task counts the latch down to 0.
        new NotificationParams(latch, 10).onComplete(new TaskHandle());
        assertEquals(0, latch.getCount());
        assertEquals("ab", new NotificationParams((Transform) x -> x + "b", 11).apply("a").get());
        QueuedWork work = new QueuedWork();
        work.queue.add(() -> log.add("ran"));
        // Runs the queued work, which logs "ran" before anything else.
        new NotificationParams(work, 12).runTask(null);
        new NotificationParams((ValueConsumer) log::add, 13).apply2("took", null);
        NotificationParams provider = new NotificationParams(new ContextHolder(context), 15);
        // Each get() builds a new SchemaStore, as assertNotSame shows, while the database name
        // stays fixed.
        SchemaStore store = (SchemaStore) provider.get();
        assertEquals("com.google.android.datatransport.events", store.getDatabaseName());
        assertNotSame(store, provider.get());

        ServiceClient client = new ServiceClient();
        // The binder checks the "svc" interface token and logs the transaction code, the flags,
        // the class of the strong binder, an int and the bundle's "k" value.
        client.service = new ServiceProxy(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                return log.addAll(List.of(code, flags, data.readStrongBinder().getClass(), data.readInt(), data.readBundle().getString("k")));
            }
        }, "svc");
        ServiceRequest request = new ServiceRequest();
        request.values.putString("k", "v");
        // The request goes out as a one-way transaction with code 1 that carries a CallbackStub
        // and the request's values.
        new NotificationParams(new ServiceApi(), request).execute(client, new TaskSource());
        assertEquals(List.of("ran", "took", 1, IBinder.FLAG_ONEWAY, CallbackStub.class, 1, "v"), log);
    }
}
