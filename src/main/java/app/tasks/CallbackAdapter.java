/*
 * Routes callbacks from many listener, future and task interfaces to one captured target, where
 * the integer kind picks which branch of the called method runs and how the target is cast. Each
 * interface method casts target, and sometimes its argument, to the type its branch expects, so an
 * adapter works only through the interfaces whose kinds match how it was built. The first three
 * branches of execute run their SQL inside a transaction that is committed only after every
 * statement has succeeded. onImageAvailable rethrows any throwable, checked or not, without
 * declaring it.
 */
package app.tasks;

import player.MediaMetadata;
import player.PlaybackParameters;
import player.VideoSize;
import player.PlayerListener;

import imaging.ImageReaderTracker;

import callbacks.ErrorReply;

import firebase.MetricsBuilder;

import source.LoadEventInfo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.impl.OnImageAvailableListener;
import androidx.camera.core.impl.ImageReaderProxy;

import encoding.CueEncoding;

import compat.Threads;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import collect.ListBuilder;

// Adapts a single captured target to many callback interfaces, selected by kind.
public final class CallbackAdapter implements futures.Resolver, events.ListenerEvent, sync.CriticalSection, OnImageAvailableListener, events.ValueConsumer, tasks.CompleteListener, tasks.FailureListener, tasks.SuccessListener {
   /**
    * The single captured object; every method casts it to the type its branch needs, so a target
    * that does not match the kind fails with ClassCastException at call time.
    */
   public final Object target;
   /**
    * Kind numbers are shared across methods: kind 1 selects the subtitle extractor in accept but
    * falls to the surface output default in attachCompleter.
    */
   public final int kind;

   /**
    * Keeps only the load data and fixes kind 20, which no case label in invoke names, so invoke
    * takes its default branch and copies this data's type into a metrics listener.
    */
   public CallbackAdapter(final analytics.EventTime eventTime, final LoadEventInfo loadEventInfo, final loading.MediaLoadData loadData, final IOException error, final boolean wasCanceled) {
      this.kind = 20;
      this.target = loadData;
   }

   /**
    * Closes the target as soon as the task completes, whatever its outcome; the task itself is not
    * inspected.
    */
   @Override
   public void onComplete(final tasks.Task task) {
      ((resources.ClosableHandle)this.target).close();
   }

   @Override
   public void accept(final Object value) {
      // The cast happens before the switch, so a value that is not cues fails for every kind.
      subtitle.CuesWithTiming cues = (subtitle.CuesWithTiming)value;
      switch(this.kind) {
      case 1:
         subtitle.SubtitleExtractor extractor = (subtitle.SubtitleExtractor)this.target;
         // getClass is called only for its null check: a null extractor throws here before the
         // sample is built.
         extractor.getClass();
         subtitle.Sample sample = new subtitle.Sample(cues.startTimeUs, CueEncoding.encode(cues.cues, cues.durationUs));
         // The sample is always kept in the list, even when it is not written; with a seek time of
         // 5,000,000 a sample starting at 4,000,000 is stored but skipped by the write below.
         extractor.samples.add(sample);
         long seekTimeUs = extractor.seekTimeUs;
         // -9223372036854775807L marks an unset seek time
         if (seekTimeUs == -9223372036854775807L || cues.startTimeUs >= seekTimeUs) {
            extractor.writeToOutput(sample);
         }
         return;
      default:
         ((ListBuilder)this.target).add(cues);
      }
   }

   @Override
   public void invoke(final Object listener) {
      // The listener argument is cast per kind: kinds 11 to 16 expect a player listener, and the
      // remaining kinds a metrics listener.
      switch(this.kind) {
      case 11:
         ((PlayerListener)listener).onMediaMetadataChanged((MediaMetadata)this.target);
         break;
      case 12:
         ((PlayerListener)listener).onDeviceInfoChanged((player.DeviceInfo)this.target);
         break;
      case 13:
         ((PlayerListener)listener).onCueGroup((text.CueGroup)this.target);
         break;
      case 14:
         ((PlayerListener)listener).onMediaMetadataChanged(((playback.MetadataSource)this.target).owner.mediaMetadata);
         break;
      case 15:
         ((PlayerListener)listener).onParametersChanged((PlaybackParameters)this.target);
         break;
      case 16:
         ((PlayerListener)listener).onCueList((List)this.target);
         break;
      default:
         analytics.MetricsListener errorListener = (analytics.MetricsListener)listener;
         errorListener.getClass();
         errorListener.ioErrorType = ((loading.MediaLoadData)this.target).dataType;
         break;
      case 18:
         analytics.MetricsListener counterListener = (analytics.MetricsListener)listener;
         playback.DecoderCounters counters = (playback.DecoderCounters)this.target;
         // Counts accumulate across calls: a listener holding 10 dropped frames that receives
         // counters with 3 dropped buffers ends with 13.
         counterListener.droppedFrames = counterListener.droppedFrames + counters.droppedBufferCount;
         counterListener.playedFrames = counterListener.playedFrames + counters.renderedOutputBufferCount;
         break;
      case 19:
         ((analytics.MetricsListener)listener).videoSize = (VideoSize)this.target;
      }

   }

   @Override
   public Object execute() {
      Object subject = this.target;
      switch(this.kind) {
      case 3: {
         persistence.SQLiteEventStore store = (persistence.SQLiteEventStore)subject;
         store.getClass();
         int defaultValue = metrics.ClientMetrics.defaultValue;
         MetricsBuilder builder = new MetricsBuilder();
         builder.window = null;
         builder.logSourceMetricsList = new ArrayList<>();
         builder.globalMetrics = null;
         // The builder starts with empty fields; the cursor callback fills it and the per-source
         // map from the dropped-event rows.
         builder.appNamespace = "";
         HashMap metricsBySource = new HashMap<>();
         SQLiteDatabase database = store.getDatabase();
         database.beginTransaction();
         metrics.ClientMetrics clientMetrics;
         try {
            // tryWithCursor hands the query cursor to the dispatcher built with kind 3, and its
            // result is the metrics object returned after the commit.
            clientMetrics = (metrics.ClientMetrics)persistence.SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                  new String[0]), new scheduling.LambdaDispatcher(store, metricsBySource, builder, 3));
            database.setTransactionSuccessful();
         } finally {
            // endTransaction in finally rolls the work back if the query or the dispatcher threw,
            // because setTransactionSuccessful was then never reached.
            database.endTransaction();
         }
         return clientMetrics;
      }
      case 4: {
         persistence.SQLiteEventStore store = (persistence.SQLiteEventStore)subject;
         // With a clock at 10,000 ms and a clean-up age of 3,000 ms, the cutoff is 7,000 and rows
         // with timestamp_ms below it are counted and deleted.
         long cutoff = store.clock.getTime() - store.config.eventCleanUpAge;
         SQLiteDatabase database = store.getDatabase();
         database.beginTransaction();
         int deleted;
         try {
            String[] selectionArgs = {String.valueOf(cutoff)};
            Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                  selectionArgs);
            try {
               // Each row is one transport with its count of expiring events, recorded as dropped
               // for being too old before the rows disappear.
               while (cursor.moveToNext()) {
                  int count = cursor.getInt(0);
                  String transportName = cursor.getString(1);
                  store.recordDropped(count, metrics.DropReason.MESSAGE_TOO_OLD, transportName);
               }
            } finally {
               cursor.close();
            }
            // The same argument array inside the same transaction makes the delete remove exactly
            // the rows just counted; the deleted count is the return value.
            deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return deleted;
      }
      case 5: {
         persistence.SQLiteEventStore store = (persistence.SQLiteEventStore)((upload.MetricsUploader)subject).eventStore;
         SQLiteDatabase database = store.getDatabase();
         database.beginTransaction();
         try {
            // Clearing the dropped counts and stamping the upload time share one transaction, so
            // either both changes persist or neither does.
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                  .execute();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return null;
      }
      default: {
         upload.WorkInitializer initializer = (upload.WorkInitializer)subject;
         // Every context returned by the store query is scheduled again with the arguments 1 and
         // false.
         for (transport.TransportContext context : (Iterable<transport.TransportContext>)((persistence.SQLiteEventStore)initializer.store).inTransaction(new FunctionAdapter(7))) {
            initializer.scheduler.schedule(context, 1, false);
         }
         return null;
      }
      }
   }

   @Override
   public void onSuccess(final Object value) {
      switch(this.kind) {
      // Kind 22 submits the value to a result sink; any other kind pushes it to a value sink.
      case 22:
         ((callbacks.ResultSink)this.target).submit(value);
         break;
      default:
         ((callbacks.ValueSink)this.target).push(value);
      }

   }

   @Override
   public void onImageAvailable(final ImageReaderProxy reader) {
      try {
         switch(this.kind) {
         case 8: {
            ImageReaderTracker tracker = (ImageReaderTracker)this.target;
            // The pending counter is raised under the tracker's lock before the image is handled,
            // so code taking the same lock sees the increment.
            synchronized(tracker.lock) {
               tracker.pendingCount++;
            }

            tracker.handleImage(reader);
            return;
         }
         default: {
            ((CaptureNode)this.target).getClass();

            try {
               // An image acquired on this path is not wanted, so it is logged and closed to
               // release it back to the reader.
               AutoCloseable image = reader.acquireLatestImage();
               if (image != null) {
                  Threads.checkMainThread();
                  android.support.v4.media.session.LogHelper.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                  image.close();
               }
            } catch (IllegalStateException e) {
               // no image could be acquired; nothing to discard
            }
            return;
         }
         }
      } catch (Throwable thrown) {
         // AutoCloseable.close declares Exception; catching Throwable and passing it through
         // rethrow lets such an exception escape without a throws clause.
         throw rethrow(thrown);
      }
   }

   @Override
   public Object attachCompleter(final futures.Completer completer) {
      Object description;
      switch(this.kind) {
      // Each kind stores the completer in its target so the target can resolve the future later,
      // and returns a string describing that target.
      case 0:
         RequestListener listener = (RequestListener)this.target;
         listener.completer = completer;
         description = "RequestCompleteListener[" + listener + "]";
         break;
      case 27:
         internal.SettableResult result = (internal.SettableResult)this.target;
         result.completer = completer;
         description = "SettableFuture hashCode: " + result.hashCode();
         break;
      default:
         ((internal.SurfaceOutput)this.target).closeCompleter = completer;
         description = "SurfaceOutputImpl close future complete";
      }

      return description;
   }

   @Override
   public void onFailure(final Exception error) {
      ErrorReply reply = (ErrorReply)this.target;
      // Falls back to toString when the exception has no localized message, so the reply always
      // gets non-null text.
      String message = error.getLocalizedMessage();
      if (message == null) {
         message = error.toString();
      }

      reply.fail(message);
   }

   public CallbackAdapter(final analytics.EventTime eventTime, final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAdapter(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
