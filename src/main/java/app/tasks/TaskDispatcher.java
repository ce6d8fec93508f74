/*
 * Runs one deferred action per instance, chosen by kind, on three captured objects whose types
 * depend on that kind. Branches cover scheduling transport events, opening a PDF and reporting its
 * page count, updating a media period queue tracker, choosing between two runnables by a flag,
 * completing Firebase tasks with a result or an exception, and forwarding web view, camera, key
 * and load callbacks. Several branches hand their outcome to a completion or result object instead
 * of throwing, so callers learn of failures there; the intent branch resolves its completion in a
 * finally block and lets the exception escape run.
 */
package app.tasks;

import player.Player;

import playback.AnalyticsRelay;

import keyboard.KeyResponder;
import keyboard.KeyPair;

import bridge.ChannelHolder;

import workspace.Session;
import workspace.Controller;
import workspace.IndexedMap;

import source.MediaPeriodId;
import source.MediaSourceListener;

import channel.ResultCallback;

import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.firebase.messaging.FirebaseMessaging;

import compat.TaskAwait;
import compat.DefaultFontConfig;
import compat.LoadCallback;

import webview.WebViewCallbacks;
import webview.CompatClientProxy;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import j$.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import collect.ImmutableSequence;
import collect.ImmutableArrayList;


import tracking.MediaPeriodQueueTracker;

// Runs one of several deferred actions, selected by kind, on up to three captured values.
public final class TaskDispatcher implements Runnable {
   /**
    * Selects the branch of run; the meaning and required type of first, second and third change
    * with it.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fixes kind 1, the transport scheduling branch, with first holding the scheduler, second the
    * context and third the event.
    */
   public TaskDispatcher(scheduling.EventScheduler scheduler, transport.TransportContext context, WebViewCallbacks callbacks, transport.EventInternal event) {
      this.kind = 1;
      this.first = scheduler;
      this.second = context;
      this.third = event;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            RequestMonitor monitor = (RequestMonitor)this.first;
            monitor.getClass();
            // The request listener in second appears only in this log line; the callback in third
            // is what gets removed.
            Log.d("RequestMonitor", "RequestListener " + (RequestListener)this.second + " done " + monitor);
            monitor.listeners.remove((requests.RequestCallback)this.third);
            return;
         }
         case 1: {
            transport.TransportContext context = (transport.TransportContext)this.second;
            String backendName = context.backendName;
            transport.EventInternal event = (transport.EventInternal)this.third;
            scheduling.EventScheduler scheduler = (scheduling.EventScheduler)this.first;
            scheduler.getClass();
            Logger logger = scheduling.EventScheduler.LOGGER;
            try {
               // The backend is looked up by the context's backend name.
               backends.TransportBackend backend = scheduler.backendRegistry.get(backendName);
               if (backend == null) {
                  String message = "Transport backend '" + backendName + "' is not registered";
                  logger.warning(message);
                  // the exception is created but not delivered anywhere
                  new IllegalArgumentException(message);
               } else {
                  // A registered backend is cast to CctBackend, so any other backend type throws
                  // ClassCastException, which the catch below logs.
                  transport.EventInternal decorated = ((cct.CctBackend)backend).decorate(event);
                  sync.Guard guard = scheduler.guard;
                  scheduling.LambdaDispatcher task = new scheduling.LambdaDispatcher(scheduler, context, decorated, 0);
                  ((persistence.SQLiteEventStore)guard).runCriticalSection(task);
               }
            } catch (Exception e) {
               // Failures are logged and not rethrown, so an error here does not leave this
               // branch.
               logger.warning("Error scheduling event " + e.getMessage());
            }
            return;
         }
         case 2: {
            ResultCallback result = (ResultCallback)this.third;
            pdf.PdfViewerPlugin plugin = (pdf.PdfViewerPlugin)this.first;
            plugin.getClass();
            invocation.MethodInvocation call = (invocation.MethodInvocation)this.second;
            byte[] documentBytes = (byte[])call.argument("documentBytes");
            String documentId = (String)call.argument("documentID");
            String password = (String)call.argument("password");
            try {
               // The bytes are written to a temporary file in the cache directory because the
               // renderer reads through a file descriptor.
               File file = File.createTempFile(".syncfusion", ".pdf", plugin.context.getCacheDir());
               try (FileOutputStream stream = new FileOutputStream(file)) {
                  stream.write(documentBytes);
               }
               ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
               PdfRenderer renderer;
               // Opening with a password needs API 35; on older devices, or with no password, the
               // plain constructor is used and an encrypted file surfaces as a SecurityException.
               // A failed open closes the descriptor and deletes the file before the error is sent.
               try {
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && password != null) {
                     renderer = pdf.PdfViewerPlugin.openWithPassword(descriptor, password);
                  } else {
                     renderer = new PdfRenderer(descriptor);
                  }
               } catch (Exception e) {
                  descriptor.close();
                  file.delete();
                  throw e;
               }
               pdf.DocumentEntry entry = new pdf.DocumentEntry();
               entry.renderer = renderer;
               entry.descriptor = descriptor;
               // The entry keeps the renderer and descriptor open under the document id; a
               // repeated id closes the earlier entry it replaces.
               pdf.DocumentEntry previous = plugin.documents.put(documentId, entry);
               if (previous != null) {
                  previous.renderer.close();
                  previous.descriptor.close();
               }
               int pageCount = renderer.getPageCount();
               // The temporary file is removed once the page count is read; the descriptor kept in
               // the entry still holds the open file for later rendering.
               file.delete();
               // The page count is sent as a string, for example "12" for a twelve-page document.
               result.success(String.valueOf(pageCount));
            } catch (SecurityException e) {
               // This handler comes before the generic one, so a SecurityException rethrown from
               // the open step is reported as a password error.
               result.error("PASSWORD_ERROR", "Incorrect password or document is encrypted", null);
            } catch (Exception e) {
               result.error("PDF_RENDERER_ERROR", e.getMessage(), null);
            }
            return;
         }
         case 3: {
            AnalyticsRelay relay = (AnalyticsRelay)this.first;
            relay.getClass();
            // The built queue replaces the tracker's queue as an immutable copy.
            ImmutableArrayList queue = ((collect.ListBuilder)this.second).build();
            analytics.AnalyticsCollector collector = relay.collector;
            Player currentPlayer = collector.player;
            // Null checks only: a missing player or tracker throws before the queue changes.
            currentPlayer.getClass();
            MediaPeriodQueueTracker tracker = collector.queueTracker;
            tracker.getClass();
            tracker.queue = ImmutableSequence.copyOf(queue);
            if (!queue.isEmpty()) {
               // A non-empty queue makes its first element the playing period and the captured id
               // the reading period, which must be non-null; an empty queue leaves both at their
               // earlier values.
               tracker.playingPeriodId = (MediaPeriodId)queue.get(0);
               MediaPeriodId readingPeriodId = (MediaPeriodId)this.third;
               readingPeriodId.getClass();
               tracker.readingPeriodId = readingPeriodId;
            }

            // The current period is computed only when none is set yet, from the player, the new
            // queue and the playing period.
            if (tracker.currentPeriodId == null) {
               tracker.currentPeriodId = MediaPeriodQueueTracker.findCurrentPeriod(currentPlayer, tracker.queue, tracker.playingPeriodId, tracker.period);
            }

            // Timelines are refreshed from the player's current timeline whether or not the queue
            // was empty.
            tracker.updateTimelines(((playback.PlayerImpl)currentPlayer).getCurrentTimeline());
            return;
         }
         case 4:
            // Runs second when the state is closed and third otherwise, so exactly one of the two
            // runs.
            if (((internal.CloseableState)this.first).closed) {
               ((Runnable)this.second).run();
            } else {
               ((Runnable)this.third).run();
            }
            return;
         case 5:
            ((scheduling.EntryProcessor)this.first).process((internal.EntryOwner)this.second, (Map.Entry)this.third);
            return;
         case 6:
            // The same choice as kind 4, keyed on whether the pending operation is done.
            if (((ops.PendingOperation)this.first).done) {
               ((Runnable)this.second).run();
            } else {
               ((Runnable)this.third).run();
            }
            return;
         case 7: {
            KeyResponder responder = (KeyResponder)this.first;
            responder.getClass();
            KeyPair keys = (KeyPair)this.second;
            // Sends the captured key pair with the original event's time, passing false as the
            // first argument.
            responder.sendKeyEvent(false, keys.physicalKey, keys.logicalKey, ((KeyEvent)this.third).getEventTime());
            return;
         }
         case 8: {
            Intent intent = (Intent)this.second;
            tasks.TaskSource completion = (tasks.TaskSource)this.third;
            firebase.IntentProcessor processor = (firebase.IntentProcessor)this.first;
            processor.getClass();

            try {
               processor.handleIntent(intent);
            } finally {
               // The completion is resolved with null even when handling throws; the exception
               // then leaves run after the result is set.
               completion.setResult(null);
            }
            return;
         }
         case 9: {
            ChannelHolder holder = ((workspace.SessionRunnable)this.first).holder;
            String label = (String)this.second;
            Session session = (Session)holder.session;
            // The label is set on the holder's session before the item is examined.
            session.label = label;
            workspace.Item item = (workspace.Item)this.third;
            workspace.Handle handle = item.getHandle();
            Controller controller = session.controller;
            // Only an item with a handle updates the registry, storing the handle at the item's
            // index and marking the controller dirty; refresh runs either way.
            if (handle != null) {
               workspace.Registry registry = controller.registry;
               int index = item.getIndex();
               IndexedMap entries = registry.entries;
               entries.map.put(index, handle);
               controller.dirty = true;
            }

            controller.refresh();
            return;
         }
         case 10: {
            dispatch.EventDispatcher dispatcher = (dispatch.EventDispatcher)this.first;
            int windowIndex = dispatcher.windowIndex;
            loading.MediaLoadData loadData = (loading.MediaLoadData)this.third;
            ((MediaSourceListener)this.second).onMediaLoadData(windowIndex, dispatcher.mediaPeriodId, loadData);
            return;
         }
         case 11: {
            firebaseapp.AppInstance firebaseApp = (firebaseapp.AppInstance)this.second;
            tasks.TaskSource completion = (tasks.TaskSource)this.third;
            HashMap cache = core.CorePlugin.appCache;
            ((core.CorePlugin)this.first).getClass();

            try {
               // Each read of the app follows a deleted check, so a deleted app ends in
               // setException instead of a response.
               firebaseApp.checkNotDeleted();
               String name = firebaseApp.name;
               firebaseApp.checkNotDeleted();
               core.OptionsMessage options = core.CorePlugin.toOptionsMessage(firebaseApp.options);
               Boolean dataCollectionEnabled = firebaseApp.isDataCollectionEnabled();
               // The plugin constants come from awaiting the registry's task for this app; any
               // exception raised there is delivered through setException like the others.
               Map pluginConstants = (Map)TaskAwait.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebaseApp));
               core.AppInitResponse response = new core.AppInitResponse();
               // A null name or null constants throw IllegalStateException, caught below, so the
               // completion never receives a response missing those fields.
               if (name == null) {
                  throw new IllegalStateException("Nonnull field \"name\" is null.");
               }
               response.name = name;
               response.options = options;
               response.isAutomaticDataCollectionEnabled = dataCollectionEnabled;
               if (pluginConstants == null) {
                  throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
               }
               response.pluginConstants = pluginConstants;
               completion.setResult(response);
            } catch (Exception e) {
               completion.setException(e);
            }
            return;
         }
         case 12: {
            Map arguments = (Map)this.second;
            tasks.TaskSource completion = (tasks.TaskSource)this.third;
            ((messagingplugin.MessagingPlugin)this.first).getClass();

            try {
               FirebaseMessaging messaging = FirebaseMessaging.getInstance();
               Object enabled = arguments.get("enabled");
               // A missing "enabled" entry throws NullPointerException and a non-Boolean one
               // ClassCastException; both end in setException.
               Objects.requireNonNull(enabled);
               messaging.setAutoInitEnabled((Boolean)enabled);
               AbstractMap result = new internal.SmallArrayMap(0);
               // The map reports the value read back from the messaging instance after setting it,
               // under the key isAutoInitEnabled.
               result.put("isAutoInitEnabled", messaging.autoInit.isEnabled());
               completion.setResult(result);
            } catch (Exception e) {
               completion.setException(e);
            }
            return;
         }
         case 13: {
            // Cases 13 to 16 differ only in proxy type and forwarded request; each creates a fresh
            // reply callback with the argument given here.
            webview.ReplyCallback callback = new webview.ReplyCallback(3);
            webview.ClientProxy proxy = (webview.ClientProxy)this.first;
            proxy.api.onReceivedClientCertRequest(proxy, (WebView)this.second, (ClientCertRequest)this.third, callback);
            return;
         }
         case 14: {
            webview.ReplyCallback callback = new webview.ReplyCallback(3);
            webview.ClientProxy proxy = (webview.ClientProxy)this.first;
            proxy.api.onResourceRequest(proxy, (WebView)this.second, (WebResourceRequest)this.third, callback);
            return;
         }
         case 15: {
            webview.ReplyCallback callback = new webview.ReplyCallback(4);
            CompatClientProxy proxy = (CompatClientProxy)this.first;
            proxy.proxyApi.onReceivedClientCertRequest(proxy, (WebView)this.second, (ClientCertRequest)this.third, callback);
            return;
         }
         case 16: {
            webview.ReplyCallback callback = new webview.ReplyCallback(4);
            CompatClientProxy proxy = (CompatClientProxy)this.first;
            proxy.proxyApi.onResourceRequest(proxy, (WebView)this.second, (WebResourceRequest)this.third, callback);
            return;
         }
         case 17: {
            emojicompat.EmojiLoader loader = (emojicompat.EmojiLoader)this.first;
            LoadCallback callback = (LoadCallback)this.second;
            ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
            loader.getClass();

            try {
               emoji.FontConfig config = DefaultFontConfig.create(loader.context);
               if (config == null) {
                  // A device without a font provider throws here; the catch reports it to the
                  // callback and shuts the executor down.
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               emoji.FontMetadataLoader metadataLoader = config.loader;
               // The executor is assigned under the loader's lock before loading starts.
               synchronized(metadataLoader.lock) {
                  metadataLoader.executor = executor;
               }

               // Loading reports through a wrapper that carries both the callback and the
               // executor.
               config.loader.load(new emoji.LoaderCallbackWrapper(callback, executor));
            } catch (Throwable e) {
               callback.onFailed(e);
               executor.shutdown();
            }
            return;
         }
         case 18: {
            ViewGroup container = (ViewGroup)this.first;
            fragment.TransitionEffect effect = (fragment.TransitionEffect)this.third;
            // The view transition is ended before the effect is marked complete.
            container.endViewTransition((View)this.second);
            effect.info.operation.completeEffect(effect);
            return;
         }
         default:
            ((cameracallbacks.StateCallbackWrapper)this.first).delegate.onSurfacePrepared((CameraCaptureSession)this.second, (Surface)this.third);
            return;
      }
   }

   /**
    * The caller must pair kind with objects of the types that branch casts first, second and third
    * to.
    */
   public TaskDispatcher(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
