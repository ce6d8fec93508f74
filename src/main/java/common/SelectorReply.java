package common;

import io.flutter.plugins.googlemaps.TileWorker;

import java.util.List;

/** Kind 21: hands a tile request the tile that the Flutter side sent. */
public final class SelectorReply implements consumer.ValueConsumer {
    private final TileWorker request;
    private final String channelName;

    public SelectorReply(TileWorker request, int kind, String channelName) {
        this.request = request;
        this.channelName = channelName;
    }

    // A one-item list holds the tile; else an error (a longer list) or no connection.
    @Override
    public void accept(Object reply) {
        if (reply instanceof List && ((List<?>) reply).size() == 1) {
            // Stored as is, so a null item still counts as the tile.
            request.tile = ((List<?>) reply).get(0);
        } else {
            android.util.Log.e("TileProviderController", channelName + ": " + reply);
        }
        // Counts down on every path, so whoever waits on done is released even when no tile came.
        request.done.countDown();
    }
}
