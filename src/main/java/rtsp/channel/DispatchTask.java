/*
 * Runs one of many unrelated actions, chosen by the integer kind and applied to the source and
 * payload objects that the constructor stored. run() casts both fields to the types that its
 * branch expects, so the kind must match what the caller passed in, or a ClassCastException
 * follows. Kinds 0 to 21 each have a case, and any other value falls to the default, which runs a
 * Callable into a future. Kind 0 is what RtspMessageChannel.send posts to the sender's handler
 * thread to write encoded RTSP bytes. The other kinds cover media periods, player events, camera
 * surfaces and use cases, plugin message channels, providers and thread setup.
 */
package rtsp.channel;

import media.VideoInfo;

import mediasource.LoadingPeriod;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.os.StrictMode;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.AuthenticationState;
import androidx.camera.core.impl.SessionErrorListener;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseAttachInfo;
import androidx.camera.core.impl.FieldPair;

import app.tasks.CallbackAdapter;

import concurrent.DirectExecutor;
import concurrent.FutureWrapper;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.googlemaps.TileWorker;
import io.flutter.plugins.googlemaps.TilePoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(): kinds 0 to 21 have their own case, and any other value runs
     * source as a Callable.
     */
    public final int kind;

    /**
     * Secondary object for the chosen branch, cast in run() to whatever that kind needs (bytes, a
     * seek index, a completer, and so on).
     */
    public final Object payload;
    /**
     * Object that the chosen branch acts on, cast in run() to the type that kind requires.
     */
    public final Object source;

    /**
     * Note that the argument order differs from the four-argument constructor, where kind comes
     * last.
     */
    public DispatchTask(Object source, int kind, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    // The third argument is not retained.
    public DispatchTask(Object source, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Handles kind 20. Under the set's own lock, a provider is queued in pendingProviders while
     * values is still null; otherwise its get() result is added at once, so get() runs while the
     * lock is held.
     */
    private final void addOrComplete() {
        final inject.ProviderSet providerSet = (inject.ProviderSet) this.source;
        provision.ValueProvider provider = (provision.ValueProvider) this.payload;
        synchronized (providerSet) {
            if (providerSet.values == null) {
                providerSet.pendingProviders.add(provider);
            } else {
                providerSet.values.add(provider.get());
            }
        }
    }

    /**
     * Handles kind 8: it reports the decoder stats to analytics for the queue's reading period
     * with event code 1020, then clears the player's video format.
     */
    private final void releaseSession() {
        render.VideoEventOutput eventOutput = (render.VideoEventOutput) this.source;
        player.DecoderStats counters = (player.DecoderStats) this.payload;
        // getClass() here only forces a NullPointerException if the source is null, before any
        // other work.
        eventOutput.getClass();
        // Takes the stats' lock once before they are reported.
        synchronized (counters) {
        }
        player.ComponentListener component = eventOutput.component;
        int sdk = util.Platform.sdkVersion;
        player.PlayerCore owner = component.owner;
        analytics.AnalyticsHub collector = owner.analytics;
        analytics.EventTime eventTime = collector.eventTimeFor(collector.periodQueue.readingPeriod);
        collector.dispatch(eventTime, 1020, new CallbackAdapter(eventTime, counters, 18));
        // Cleared only after the stats event has been dispatched.
        owner.videoFormat = null;
    }

    @Override
    public final void run() {
        // Assigned only by kind 1; the other branches leave it unused.
        boolean unboundedDuration = false;

        switch (this.kind) {
            case 0:
                final RtspSender sender = (RtspSender) this.source;
                final byte[] bytes = (byte[]) this.payload;
                sender.getClass();
                // This runs on the sender's handler thread, so writes happen one at a time in the
                // order they were posted.
                try {
                    sender.outputStream.write(bytes);
                    return;
                } catch (Exception e) {
                    // Write failures reach the listener only while the channel is not marked
                    // closed, so errors after close() has completed are dropped silently.
                    if (!sender.channel.closed) {
                        session.MessageListener listener = sender.channel.listener;
                        listener.onSendingError(e);
                    }
                    return;
                }
            case 1:
                LoadingPeriod period = (LoadingPeriod) this.source;
                meta.StreamHeaders headers = period.headers;
                extract.SeekIndex seekIndex = (extract.SeekIndex) this.payload;
                // Without stream headers the given seek index is used as is; with headers it is
                // replaced by a fixed index built from the sentinel value.
                if (headers == null) {
                    period.seekIndex = seekIndex;
                } else {
                    period.seekIndex = new extract.FixedSeekIndex(-9223372036854775807L);
                }
                // Duration is always read from the given seek index, even when the stored index
                // was replaced above.
                period.durationUs = seekIndex.durationUs();
                // Unbounded only when the length is unknown and the duration equals the sentinel;
                // for example, lengthKnown false with a sentinel duration gives unbounded true and
                // dataType 7, and any other mix gives dataType 1.
                if (period.lengthKnown || seekIndex.durationUs() != -9223372036854775807L) {
                    unboundedDuration = false;
                } else {
                    unboundedDuration = true;
                }
                period.unbounded = unboundedDuration;
                period.dataType = !unboundedDuration ? 1 : 7;
                // A period that is already prepared only tells its listener about the refreshed
                // info; otherwise preparation is attempted now.
                if (period.prepared) {
                    period.listener.onInfoRefreshed(period.durationUs, seekIndex.isSeekable(), period.unbounded);
                    return;
                } else {
                    period.tryPrepare();
                    return;
                }
            case 2:
                ((util.TypefaceTarget) this.source).deliver((Typeface) this.payload);
                return;
            case 3:
                DeferrableSurface surface = (DeferrableSurface) this.source;
                String stackTrace = (String) this.payload;
                surface.getClass();
                // Blocks until the surface's termination future completes, then decrements the
                // global total and logs the counts.
                try {
                    surface.terminationFuture.get();
                    int remaining = DeferrableSurface.TOTAL_COUNT.decrementAndGet();
                    surface.printGlobalDebugCounts(remaining, DeferrableSurface.USED_COUNT.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    // Failure path: it logs the stack trace captured earlier, then reads closed
                    // and useCount under the surface's lock and throws IllegalArgumentException
                    // with the original exception as cause.
                    android.support.v4.media.session.LogHelper.debug("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    synchronized (surface.lock) {
                        Object[] args = new Object[3];
                        args[0] = surface;
                        args[1] = Boolean.valueOf(surface.closed);
                        args[2] = Integer.valueOf(surface.useCount);
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", args), e);
                    }
                }
            case 4:
                final String appName = (String) this.source;
                final async.ResultSink result = (async.ResultSink) this.payload;
                final HashMap map = registry.CoreRegistry.ENTRIES;
                try {
                    // A failed lookup or any exception other than IllegalStateException from
                    // delete() fails the result; an IllegalStateException from delete() is
                    // swallowed and the result still succeeds with null.
                    core.NamedApp instance = core.NamedApp.forName(appName);
                    try {
                        instance.delete();
                    } catch (IllegalStateException ignored) {
                    }
                    result.succeed(null);
                    return;
                } catch (Exception e) {
                    result.fail(e);
                    return;
                }
            case 5:
                final lifecycle.LifecycleHost owner = (lifecycle.LifecycleHost) this.source;
                final activity.BackDispatcher dispatcher = (activity.BackDispatcher) this.payload;
                int hostLevel = activity.HostActivity.apiLevel;
                // Links the back dispatcher to the host by registering the binding as an observer
                // on the host's lifecycle.
                activity.LifecycleBinding binding = new activity.LifecycleBinding(dispatcher, owner);
                owner.lifecycle.addObserver(binding);
                return;
            case 6:
                final render.VideoEventOutput sizeOutput = (render.VideoEventOutput) this.source;
                sizeOutput.getClass();
                int sizeSdk = util.Platform.sdkVersion;
                player.PlayerCore sizePlayer = sizeOutput.component.owner;
                // The size is stored on the player before event 25 is sent, so listeners that read
                // the player see the new size.
                sizePlayer.videoSize = (VideoInfo) this.payload;
                sizePlayer.listeners.send(25, new player.VideoSizeEvent(sizePlayer.videoSize));
                return;
            case 7:
                final render.VideoEventOutput formatOutput = (render.VideoEventOutput) this.source;
                formatOutput.getClass();
                int formatSdk = util.Platform.sdkVersion;
                player.PlayerCore formatPlayer = formatOutput.component.owner;
                // The format is stored first, then event 1017 is dispatched with the current event
                // time.
                formatPlayer.videoFormat = (media.InputFormat) this.payload;
                final analytics.AnalyticsHub formatAnalytics = formatPlayer.analytics;
                formatAnalytics.dispatch(formatAnalytics.currentEventTime(), 1017, new analytics.EventCallback(7));
                return;
            case 8:
                releaseSession();
                return;
            case 9:
                FlutterFirebaseMessagingBackgroundService.backgroundExecutor.executeDartCallbackInBackgroundIsolate((Intent) this.source, (CountDownLatch) this.payload);
                return;
            case 10:
                final webview.ReplyCallback callback = new webview.ReplyCallback(1);
                webview.ChannelHost jsChannel = (webview.ChannelHost) this.source;
                webview.ChannelApi channelApi = jsChannel.api;
                String message = (String) this.payload;
                // A null message is rejected here, before any channel or codec work.
                checks.Params.requireNonNull(message, "messageArg");
                bridge.Registrar registrar = channelApi.registrar;
                registrar.getClass();
                final messaging.Codec codec = registrar.codec();
                final messaging.Messenger messenger = registrar.messenger;
                // Sends the channel object and message as a two-item argument list; the reply is
                // routed through a ReplyAdapter that wraps the ReplyCallback.
                new channels.MessageSender(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null).send(lists.ArgumentLists.of(jsChannel, message), new callbacks.ReplyAdapter(callback, 16));
                return;
            case 11:
                final TileWorker tileRequest = (TileWorker) this.source;
                final maps.TileHost tileHost = (maps.TileHost) tileRequest.tileHost;
                FieldPair mapsApi = tileHost.api;
                // The zoom is widened to a Long for the codec; the arguments sent are overlay id,
                // tile point and zoom, in that order.
                final Long zoom = (long) tileRequest.zoom;
                // The channel name is the fixed base name with mapsApi.first appended as a suffix,
                // so each API instance talks on its own channel.
                final String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile" + ((String) mapsApi.first);
                final io.flutter.plugins.googlemaps.MapsCodec tileCodec = io.flutter.plugins.googlemaps.MapsCodec.INSTANCE;
                final messaging.Messenger tileMessenger = (messaging.Messenger) mapsApi.second;
                new channels.MessageSender(tileMessenger, channelName, tileCodec, null).send(new ArrayList(Arrays.asList(tileHost.overlayId, (TilePoint) this.payload, zoom)), new common.SelectorReply(tileRequest, 21, channelName));
                return;
            case 12:
                AuthenticationState authState = ((io.flutter.plugins.localauth.AuthenticationHelper) this.source).state;
                ((auth.StateReceiver) this.payload).receive(authState);
                return;
            case 13:
                final cameracore.CaptureControl control = (cameracore.CaptureControl) this.source;
                // Each request takes a fresh sequence number from the control before the task is
                // built around it.
                final long sequence = control.nextSequence();
                final futures.RequestTask task = new futures.RequestTask(control, sequence);
                final completion.Completer completer = (completion.Completer) this.payload;
                // Relays the task's future outcome into the completer on the direct executor, so
                // completion runs on whichever thread finishes the task.
                propagate.FutureRelay.relay(true, FutureWrapper.wrap(task), completer, DirectExecutor.instance());
                return;
            case 14:
                app.tasks.CaptureWaiter waiter = (app.tasks.CaptureWaiter) this.source;
                waiter.getClass();
                Object captureResult = this.payload;
                // Matches are collected first and removed afterwards, because removing from the
                // HashSet while iterating it would throw ConcurrentModificationException.
                HashSet matched = new HashSet();
                HashSet<cameracore.ResultCheck> pending = waiter.pending;
                for (cameracore.ResultCheck check : pending) {
                    if (check.matches((TotalCaptureResult) captureResult)) {
                        matched.add(check);
                    }
                }
                // Checks that match are removed and never tested again; checks that do not match
                // stay pending for later results.
                if (!matched.isEmpty()) {
                    pending.removeAll(matched);
                    return;
                }
                return;
            case 15:
                final androidx.camera.core.impl.SessionError error = androidx.camera.core.impl.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
                ((SessionErrorListener) this.source).onError((SessionConfig) this.payload, error);
                return;
            case 16:
                ((Surface) this.source).release();
                ((SurfaceTexture) this.payload).release();
                return;
            case 17:
                cameracore.CameraController controller = (cameracore.CameraController) this.source;
                cameracore.CaptureSetup setup = controller.captureSetup;
                completion.Completer reply = (completion.Completer) this.payload;
                // With no capture setup the reply is false; otherwise it is whether that setup's
                // key is attached in the use-case table.
                if (setup == null) {
                    reply.set(Boolean.FALSE);
                    return;
                } else {
                    reply.set(Boolean.valueOf(controller.useCaseTable.isAttached(cameracore.CameraController.keyOf(setup))));
                    return;
                }
            case 18:
                cameracore.CameraController inactiveController = (cameracore.CameraController) this.source;
                inactiveController.getClass();
                String useCaseId = (String) this.payload;
                inactiveController.debugLog("Use case " + useCaseId + " INACTIVE", null);
                LinkedHashMap<String, UseCaseAttachInfo> attachments = inactiveController.useCaseTable.attachments;
                // An inactive use case is dropped from the table only if it is also detached; an
                // attached one stays with active set to false.
                if (attachments.containsKey(useCaseId)) {
                    UseCaseAttachInfo attachment = attachments.get(useCaseId);
                    attachment.active = false;
                    if (!attachment.attached) {
                        attachments.remove(useCaseId);
                    }
                }
                // The controller state is refreshed even when the id was not in the table.
                inactiveController.refreshState();
                return;
            case 19:
                inject.OptionalProvider holder = (inject.OptionalProvider) this.source;
                provision.ValueProvider newProvider = (provision.ValueProvider) this.payload;
                // The delegate may be set only once: anything other than EMPTY means provide()
                // already ran, so this throws.
                if (holder.delegate != inject.OptionalProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                inject.DeferredHandler handler;
                // The handler is taken and the delegate swapped under the holder's lock, and the
                // handler is then called outside it, so its callback does not run while the lock
                // is held.
                synchronized (holder) {
                    handler = holder.pendingHandler;
                    holder.pendingHandler = null;
                    holder.delegate = newProvider;
                }
                handler.handle(newProvider);
                return;
            case 20:
                addOrComplete();
                return;
            case 21:
                executor.ThreadSettings settings = (executor.ThreadSettings) this.source;
                Runnable runnable = (Runnable) this.payload;
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the runnable runs, and they stay in effect on that thread
                // afterwards.
                android.os.Process.setThreadPriority(settings.priority);
                if (settings.threadPolicy != null) {
                    StrictMode.setThreadPolicy(settings.threadPolicy);
                }
                runnable.run();
                return;
            default:
                final Callable callable = (Callable) this.source;
                final executor.TaskFuture future = ((callables.TaskHandle) this.payload).future;
                try {
                    // Whatever the callable returns completes the future; any exception it throws
                    // completes the future exceptionally instead.
                    future.complete(callable.call());
                    return;
                } catch (Exception e) {
                    future.completeExceptionally(e);
                    return;
                }
        }
    }

}
