package common;

import io.flutter.plugins.googlemaps.E0_2;

import java.util.List;

/** Kind 21: hands a tile request the tile that the Flutter side sent. */
public final class SelectorReply implements consumer.ValueConsumer {
    private final E0_2 request;
    private final String channelName;

    public SelectorReply(E0_2 request, int kind, String channelName) {
        this.request = request;
        this.channelName = channelName;
    }

    // A one-item list holds the tile; else an error (a longer list) or no connection.
    @Override
    public void accept(Object reply) {
        if (reply instanceof List && ((List<?>) reply).size() == 1) {
            request.tile = ((List<?>) reply).get(0);
        } else {
            android.util.Log.e("TileProviderController", channelName + ": " + reply);
        }
        request.done.countDown();
    }
}
