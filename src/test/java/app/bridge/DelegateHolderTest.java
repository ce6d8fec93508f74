/*
 * Robolectric tests for DelegateHolder, which wraps the object or int it is built with and
 * forwards calls to what it wraps. Each test builds holders around one kind of object, such as a
 * text input plugin, barcode parcel, heatmap builder, video player and renderer, menus, camera
 * session, loaders or providers. It calls through the holder and checks the effect on the wrapped
 * object. Recorder proxies and event sinks append to the shared calls list, so assertions index it
 * in call order.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import androidx.appcompat.widget.ActionMenuView;
import androidx.camera.core.impl.*;
import barcode.*;
import capture.CaptureSession.State;
import io.flutter.plugin.editing.*;
import textinput.TextEditState;
import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DelegateHolderTest {
    /**
     * Counted by CountingImm.restartInput; it is static because that nested shadow class is static
     * and can't reach instance fields.
     */
    static int restarts;
    final List<Object> calls = new ArrayList<>();
    final Activity activity = Robolectric.setupActivity(Activity.class);

    <T> T recorder(Class<T> type) {
        // Builds a proxy that logs each call as the method name plus the argument array's text,
        // such as "onMenuOpened[108, null]"; a call with no arguments logs "null". Because
        // calls.add returns true, boolean methods return true and all others return null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> calls.add(m.getName() + Arrays.toString(a)) && m.getReturnType() == boolean.class ? true : null));
    }

    @Implements(InputMethodManager.class)
    public static class CountingImm extends ShadowInputMethodManager {
        @Implementation
        protected void restartInput(View view) {
            restarts++;
        }
    }

    @Test
    @Config(shadows = CountingImm.class)
    public void textInput() {
        var view = new EditText(activity);
        var k = new TextInputPlugin(view);
        var input = new DelegateHolder(k, 0);
        var old = k.editable;
        var state = new TextEditState("abc", 0, 2);
        // After attaching client 7, the test expects the old editable without listeners, the
        // editable reading "abc", a framework-client target and a restart pending.
        input.attachInputConnection(7, new textinput.InputConfiguration(new autofill.AutofillInfo(state)));
        assertEquals(List.of(List.of(), "abc", InputTargetType.FRAMEWORK_CLIENT, true), List.of(old.listeners, k.editable.toString(), k.inputTarget.type, k.restartInputPending));
        // Restarts: pending, new character, new length.
        input.updateEditingState(state);
        // Repeating the same state adds no restart, so these four updates give three.
        input.updateEditingState(state);
        input.updateEditingState(new TextEditState("axc", 0, 2));
        input.updateEditingState(new TextEditState("axc", 0, 3));
        // Focus request 4 with false switches the target to a physical-display platform view and
        // leaves restarts at 3.
        input.requestViewFocus(4, false);
        assertEquals(List.of(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, 3), List.of(k.inputTarget.type, restarts));
        // After focus request 5 with true and the transform, the view holds focus and restarts
        // reach 4.
        input.requestViewFocus(5, true);
        // Read as a column-major 4x4 matrix, it translates by (20.6, 41.2) with w 2. Dividing by w
        // maps the 20 by 10 box to (10.3, 20.6) and (20.3, 25.6), which round outward to the
        // expected Rect(10, 20, 21, 26).
        input.updateTransform(20, 10, new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 20.6, 41.2, 0, 2});
        assertEquals(List.of(true, 4, new Rect(10, 20, 21, 26)), List.of(view.isFocused(), restarts, k.lastClientRect));
    }

    @Test
    public void barcode() throws Exception {
        var p = new BarcodeParcel();
        var b = new DelegateHolder(p, 0);
        // Calls every BarcodeSource getter on an empty parcel; object results must be null, and
        // primitive results go unchecked.
        for (var m : scanner.BarcodeSource.class.getMethods()) {
            assertTrue(m.getReturnType().isPrimitive() || m.invoke(b) == null);
        }
        // Corners (5,9), (1,7) and (3,2) give bounds from the extreme x and y: left 1, top 2,
        // right 5, bottom 9.
        p.cornerPoints = new Point[] {new Point(5, 9), new Point(1, 7), new Point(3, 2)};
        p.url = new UrlParcel();
        p.calendarEvent = new CalendarEventParcel();
        // With only the end set, the test expects the event's sixth value null and its seventh a
        // CalendarDateTime.
        p.calendarEvent.end = new CalendarEventParcel.DateTime();
        p.contactInfo = new ContactParcel();
        // Two phone slots, one of them null, yield a phone list of one.
        p.contactInfo.phones = new PhoneParcel[] {null, new PhoneParcel()};
        assertEquals(List.of(new Rect(1, 2, 5, 9), 4), List.of(b.getBounds(), b.getUrl().tag));
        var event = b.getCalendarEvent().values;
        assertTrue(event[5] == null && event[6] instanceof datetime.CalendarDateTime);
        var contact = b.getContactInfo().values;
        assertEquals(Arrays.asList(null, 1, List.of(), List.of(), List.of()), Arrays.asList(contact[0], ((List<?>) contact[3]).size(), contact[4], contact[5], contact[6]));
    }

    @Test
    public void heatmap() {
        // Kind 14 wraps a heatmap builder starting at radius 20, opacity 0.7, max intensity 0 and
        // the default gradient.
        var h = new DelegateHolder(14);
        var b = (heatmap.HeatmapBuilder) h.delegate;
        assertEquals(List.of(20, 0.7, 0.0, heatmap.HeatmapDefaults.DEFAULT_GRADIENT), List.of(b.radius, b.opacity, b.maxIntensity, b.gradient));
        // The final check expects each rejected value stored all the same: radius 9, the empty
        // points list and opacity -0.1.
        assertThrows(IllegalArgumentException.class, () -> h.setRadius(9));
        var points = new ArrayList<>();
        assertThrows(IllegalArgumentException.class, () -> h.setPoints(points));
        assertThrows(IllegalArgumentException.class, () -> h.setOpacity(-0.1));
        // A null gradient is accepted, and the int max intensity reads back as 3.0.
        h.setGradient(null);
        h.setMaxIntensity(3);
        assertEquals(Arrays.asList(9, points, -0.1, null, 3.0), Arrays.asList(b.radius, b.points, b.opacity, b.gradient, b.maxIntensity));
    }

    @Test
    public void video() {
        var player = new io.flutter.plugins.videoplayer.QueuingEventSink();
        player.events.add("ready");
        var stream = new DelegateHolder(player, 0);
        // The queued "ready" event reaches this sink as the first call, and after release the
        // player's delegate is expected null.
        stream.setEventSink(calls::add);
        stream.release();
        var r = new video.VideoRenderer();
        r.eventDispatcher = new dispatch.EventDispatcher();
        var frames = new DelegateHolder(r, 0);
        // With no output surface or handler set yet, onFrameReady throws NullPointerException.
        assertThrows(NullPointerException.class, frames::onFrameReady);
        r.outputSurface = new Surface(new SurfaceTexture(0));
        r.eventDispatcher.handler = new Handler(Looper.getMainLooper());
        r.eventDispatcher.videoListener = (output, time) -> calls.add(output);
        frames.onFrameReady();
        // idle() runs what was queued on the main looper, after which the listener has the surface
        // and firstFrameReported is true.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // One dropped frame takes droppedBufferCount to 1.
        frames.onFrameDropped();
        assertEquals(Arrays.asList(null, "ready", r.outputSurface, true, 1), Arrays.asList(player.delegate, calls.get(0), calls.get(1), r.firstFrameReported, r.droppedBufferCount));
        // Releases the surface built on the SurfaceTexture once the checks are done.
        r.outputSurface.release();
    }

    @Test
    public void menus() {
        var window = activity.getWindow();
        // The window's callback is a recorder, so opened and closed menus appear in calls, logged
        // with id 108 and the null menu.
        window.setCallback(recorder(Window.Callback.class));
        var d = new compat.CompatDelegate();
        d.window = window;
        new DelegateHolder(d, 0).onMenuOpened(null);
        new DelegateHolder(d, 0).onMenuClosed(null, true);
        var bar = new androidx.appcompat.widget.Toolbar();
        bar.menuView = new ActionMenuView();
        var entry = new menuhost.ProviderEntry(recorder(menuhost.ProviderEntry.Provider.class));
        // The same entry is added twice, so a close that reaches providers logs two calls.
        bar.menuHost.providers.addAll(List.of(entry, entry));
        var menu = new ActionMenuView();
        var items = new DelegateHolder(menu, 19);
        menu.onMenuItemClickListener = new ToolbarItemClickListener();
        ((ToolbarItemClickListener) menu.onMenuItemClickListener).toolbar = bar;
        // The kind-19 holder forwards the click through the toolbar listener, which logs
        // handleItemSelected with no arguments and returns true; the toolbar's own holder returns
        // false.
        assertTrue(items.onItemSelected(null, null));
        assertFalse(new DelegateHolder(bar, 0).onItemSelected(null, null));
        // Both providers hear closes with no overflow and a hidden one.
        menu.menuCallback = new DelegateHolder(bar, 0);
        items.onPanelClosed(null);
        bar.menuView.presenter = new widget.OverflowPresenter();
        bar.menuView.presenter.popup = new PopupWindow(new View(activity), 9, 9);
        items.onPanelClosed(null);
        bar.menuView.presenter.popup.showAtLocation(window.getDecorView(), 0, 0, 0);
        items.onPanelClosed(null);
        // The window's two calls and one handleItemSelected, plus two calls for each of the two
        // closes without a showing popup, make 7, so the close with the popup showing adds none.
        assertEquals(List.of("onMenuOpened[108, null]", "onPanelClosed[108, null]", "handleItemSelectednull", 7), List.of(calls.get(0), calls.get(1), calls.get(2), calls.size()));
    }

    @Test
    public void camera() {
        var s = new capture.CaptureSession();
        var c = new DelegateHolder(s, 0);
        // A configure failure with an IOException moves the session to RELEASED from OPENING,
        // CLOSED or RELEASING alike.
        for (var state : new State[] {State.OPENING, State.CLOSED, State.RELEASING}) {
            s.state = state;
            c.onConfigureFailed(new IOException());
            assertEquals(State.RELEASED, s.state);
        }
        s.state = State.OPENING;
        // A CancellationException instead stops the opener and leaves the state at OPENING.
        c.onConfigureFailed(new java.util.concurrent.CancellationException());
        assertEquals(List.of(true, State.OPENING), List.of(s.opener.stopped, s.state));
        var cfg = DefaultAdapters.DEFAULT;
        cfg.assertNotSet();
        // Once the shared empty bundle holds option o at optional priority, retrieval gives 5 and
        // assertNotSet fails; the bundle is cleared after so other tests see it empty.
        OptionsBundle.EMPTY.options.put(ReadableConfig.o, Map.of(OptionPriority.OPTIONAL, 5));
        assertEquals(5, cfg.retrieveOption(ReadableConfig.o));
        assertThrows(ClassCastException.class, cfg::assertNotSet);
        OptionsBundle.EMPTY.options.clear();
    }

    @Test
    public void loadingAndProviders() throws Exception {
        var fetch = new fetch.FetchTask();
        fetch.data = "page";
        // A completed load sets the fetch task's result to its data, "page".
        new DelegateHolder(fetch, 0).onLoadCompleted(null, 0, 0);
        var failed = new fetch.FetchTask();
        var error = new IOException();
        // A load error fails the task with that same exception.
        new DelegateHolder(failed, 0).onLoadError(null, 0, 0, error, 1);
        var gated = new fetch.FetchTask();
        // With the static gate closed, completion fails the task with a
        // ConcurrentModificationException cause; the gate is reopened at once for later tests.
        gate.LoadGate.open = false;
        new DelegateHolder(gated, 0).onLoadCompleted(null, 0, 0);
        gate.LoadGate.open = true;
        assertEquals(List.of("page", error, ConcurrentModificationException.class), List.of(fetch.result.task.result, failed.result.task.exception, gated.result.task.exception.getCause().getClass()));
        var fonts = new DelegateHolder(activity, Uri.parse("content://fonts"));
        // A font provider holder for a content URI answers the query with null.
        assertNull(fonts.query(null, null, null));
        fonts.close();
        var pdf = File.createTempFile("doc", ".pdf");
        new FileWriter(pdf).append("%PDF").close();
        // The temp file holds "%PDF", and openDocument is expected to read those bytes into
        // doc.data.
        var doc = new DelegateHolder(Uri.fromFile(pdf), 0).openDocument(activity, new com.shockwave.pdfium.PdfiumCore(), null);
        doc.parcelFileDescriptor.close();
        var perm = new DelegateHolder(recorder(channel.MethodResult.class), 0);
        // complete(true) logs success[true] on the recorded result; onRequestInProgress logs an
        // error whose first argument is permissionRequestInProgress.
        perm.complete(true);
        perm.onRequestInProgress();
        assertEquals(List.of("%PDF", "success[true]", "error[permissionRequestInProgress"), List.of(new String(doc.data), calls.get(0), calls.get(1).toString().split(",")[0]));
    }

    @Test
    public void constructorKinds() {
        // Kind 17 nests a holder around a CompletionSource, and resetCallback completes its task.
        var reset = new DelegateHolder(17);
        var source = (tasks.CompletionSource) ((DelegateHolder) reset.delegate).delegate;
        reset.resetCallback();
        var text = (FieldPair) new DelegateHolder(new EditText(activity)).delegate;
        // Kinds 1 and 2 wrap a ValueHolder and a ViewModelStore. The default adapters wrap an
        // IntHolder holding 2, a counter owner prints "0", and an EditText yields a pair whose
        // first value is an InputMethodManager.
        assertEquals(List.of(true, ValueHolder.class, androidx.lifecycle.ViewModelStore.class, 2, "0", true), List.of(source.task.complete, new DelegateHolder(1).delegate.getClass(), new DelegateHolder(2).delegate.getClass(),
                ((holders.IntHolder) DefaultAdapters.DEFAULT.delegate).value, new DelegateHolder(new counting.CounterOwner()).delegate.toString(), text.first instanceof InputMethodManager));
    }
}
