/*
 * Exercises CallbackAdapter, which pairs a target object with an integer kind and is then driven
 * through one entry point: execute, invoke, accept, onImageAvailable, attachCompleter, onSuccess,
 * onFailure or onComplete. Each test builds real or Robolectric-backed targets, wraps them with a
 * kind, calls the entry point and then checks the target's state. The store test shares one
 * SQLiteEventStore across four adapters, so its steps depend on each other and must run in order:
 * cleanup, metrics read, upload, then scheduling.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.graphics.PixelFormat;
import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy;

import java.io.IOException;
import java.util.List;

import persistence.SQLiteEventStore;
import player.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Test
    public void storeUpkeep() {
        // The clock always returns 10000 and the config passes 4000, so the cleanup below treats
        // timestamps under 10000 - 4000 = 6000 as expired.
        var store = new SQLiteEventStore(new storage.SchemaStore(1, RuntimeEnvironment.getApplication(), null),
                new SQLiteEventStore.Clock() { public long getTime() { return 10000; } }, new SQLiteEventStore.Config(4000));
        var db = store.getDatabase();
        db.execSQL("INSERT INTO events (transport_name, timestamp_ms) VALUES ('a', 1000), ('a', 5999), ('b', 2000), ('a', 6000)");
        db.execSQL("INSERT INTO transport_contexts (backend_name) VALUES ('cct'), ('log')");

        // Kind 4 deletes the rows at 1000, 5999 and 2000 and returns that count, 3; the row at
        // exactly 6000 survives, which is why one row is left.
        assertEquals(3, new CallbackAdapter(store, 4).execute());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
        // The cleanup recorded its deletions per transport as MESSAGE_TOO_OLD drops, a=2 and b=1,
        // so adding 5 for b gives the 6 asserted below.
        store.recordDropped(5, metrics.DropReason.MESSAGE_TOO_OLD, "b"); // adds up
        // Kind 3 returns the aggregated drop counts as a ClientMetrics object with one entry per
        // log source.
        var metrics = (metrics.ClientMetrics) new CallbackAdapter(store, 3).execute();
        assertEquals("[a={MESSAGE_TOO_OLD=2}, b={MESSAGE_TOO_OLD=6}]", metrics.logSourceMetricsList.toString());

        // After the kind 5 upload, the drop table is empty and the stored upload time equals the
        // fixed clock value 10000.
        new CallbackAdapter(new upload.MetricsUploader(store), 5).execute();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(10000, db.compileStatement("SELECT last_metrics_upload_ms FROM global_log_event_state").simpleQueryForLong());

        var initializer = new upload.WorkInitializer(store, new upload.WorkInitializer.Scheduler());
        // Kind 6 schedules one attempt for each row of transport_contexts, so both backends
        // inserted above appear exactly once.
        new CallbackAdapter(initializer, 6).execute();
        assertEquals("{cct=1, log=1}", initializer.scheduler.attempts.toString());
    }

    @Test
    public void playerEvents() {
        var seen = new java.util.ArrayList<>();
        var listener = new PlayerListener() {
            public void onMediaMetadataChanged(MediaMetadata m) { seen.add(m); }
            public void onDeviceInfoChanged(DeviceInfo d) { seen.add(d); }
            public void onCueGroup(text.CueGroup c) { seen.add(c); }
            public void onParametersChanged(PlaybackParameters p) { seen.add(p); }
            public void onCueList(List c) { seen.add(c); }
        };
        var owner = new playback.MetadataSource.Owner();
        owner.mediaMetadata = new MediaMetadata();
        // Kinds 11 to 16 line up with these six values in order, and each value reaches the
        // listener method of the matching type.
        Object[] values = {new MediaMetadata(), new DeviceInfo(), new text.CueGroup(), new playback.MetadataSource(owner),
                new PlaybackParameters(), List.of("cue")};
        for (int i = 0; i < values.length; i++) {
            new CallbackAdapter(values[i], 11 + i).invoke(listener);
        }
        // The MetadataSource at index 3 is not passed on itself; the listener receives its owner's
        // MediaMetadata, so the expected list swaps that in.
        values[3] = owner.mediaMetadata;
        assertEquals(List.of(values), seen);

        var metrics = new analytics.MetricsListener();
        metrics.droppedFrames = 3;
        var counters = new playback.DecoderCounters();
        counters.droppedBufferCount = 2;
        counters.renderedOutputBufferCount = 7;
        var size = new VideoSize();
        // Kind 18 adds the counters' 2 dropped buffers to the existing 3, giving 5, and takes the
        // 7 played frames from the rendered output count.
        new CallbackAdapter(null, counters, 18).invoke(metrics);
        new CallbackAdapter(null, size, 19).invoke(metrics);
        // This overload carries load data and an IOException; the listener's ioErrorType comes out
        // as 2, the value given to MediaLoadData.
        new CallbackAdapter(null, null, new loading.MediaLoadData(2), new IOException(), false).invoke(metrics);
        assertEquals(5, metrics.droppedFrames);
        assertEquals(7, metrics.playedFrames);
        assertSame(size, metrics.videoSize);
        assertEquals(2, metrics.ioErrorType);
    }

    @Test
    public void subtitles() {
        var extractor = new subtitle.SubtitleExtractor();
        var early = new subtitle.CuesWithTiming(List.of("a"), 100, 50);
        var late = new subtitle.CuesWithTiming(List.of("b"), 300, 50);
        // Kind 1 feeds cues into the extractor; each accept records a sample, and the first one,
        // made before any seek, also reaches the output.
        var adapter = new CallbackAdapter(extractor, 1);
        adapter.accept(early);
        extractor.seekTimeUs = 200;
        // After the seek to 200, the early cue starting at 100 is recorded as sample 1 but kept
        // out of the output, while the late cue at 300 is kept.
        adapter.accept(early);
        adapter.accept(late);
        assertEquals(List.of(extractor.samples.get(0), extractor.samples.get(2)), extractor.output);
        assertEquals(300, extractor.output.get(1).timeUs);

        var builder = new collect.ListBuilder();
        new CallbackAdapter(builder, 2).accept(late);
        // Kind 2 adds the very same instance to the builder, not a copy.
        assertSame(late, builder.build().get(0));
    }

    @Test
    public void imageReaders() throws Exception {
        // The reader holds at most one image (last argument 1), so no second frame can be acquired
        // while the first stays open.
        var reader = ImageReader.newInstance(4, 4, PixelFormat.RGBA_8888, 1);
        var surface = reader.getSurface();
        // Locking and posting an empty canvas on the reader's surface queues one frame for the
        // reader.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        var proxy = new ImageReaderProxy(reader);
        var tracker = new imaging.ImageReaderTracker();
        // Kind 8 acquires the frame and keeps it pending instead of closing it.
        new CallbackAdapter(tracker, 8).onImageAvailable(proxy);
        assertEquals(1, tracker.pendingCount);

        // Kind 9 discards frames; the calls below cover a held slot, an available frame and an
        // empty reader, and they pass as long as none of them throws.
        var discard = new CallbackAdapter(new CaptureNode(), 9);
        discard.onImageAvailable(proxy); // the one image is held
        tracker.images.get(0).close();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        discard.onImageAvailable(proxy);
        // the discard closed it, and then the reader is empty
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        // Taking and closing the latest frame by hand leaves the reader empty before the last
        // discard call.
        reader.acquireLatestImage().close();
        discard.onImageAvailable(proxy);
    }

    @Test
    public void futuresAndListeners() {
        var completer = new futures.Completer();
        var listener = new RequestListener();
        // attachCompleter stores the completer in its target and returns a tag built from that
        // target; each of the three targets yields a different tag.
        assertEquals("RequestCompleteListener[" + listener + "]", new CallbackAdapter(listener, 0).attachCompleter(completer));
        var result = new internal.SettableResult();
        assertEquals("SettableFuture hashCode: " + result.hashCode(), new CallbackAdapter(result, 27).attachCompleter(completer));
        var output = new internal.SurfaceOutput();
        assertEquals("SurfaceOutputImpl close future complete", new CallbackAdapter(output, 1).attachCompleter(completer));
        assertSame(completer, listener.completer);
        assertSame(completer, result.completer);
        assertSame(completer, output.closeCompleter);

        var sink = new callbacks.ResultSink();
        new CallbackAdapter(sink, 22).onSuccess("done");
        var values = new callbacks.ValueSink();
        new CallbackAdapter(values, 2).onSuccess("next");
        assertEquals("done", sink.result);
        assertEquals(List.of("next"), values.values);

        var reply = new callbacks.ErrorReply();
        var failure = new CallbackAdapter(reply, 2);
        failure.onFailure(new IOException("no camera"));
        assertEquals("no camera", reply.message);
        // An exception without a message makes the reply fall back to the exception's class name.
        failure.onFailure(new IllegalStateException());
        assertEquals("java.lang.IllegalStateException", reply.message);

        var handle = new resources.ClosableHandle();
        // Kind 2 closes the handle once the given task completes.
        new CallbackAdapter(handle, 2).onComplete(new tasks.Task());
        assertTrue(handle.closed);
    }
}
