/*
 * A loadable that names one track, which is identified by its URI; both references are fixed at
 * construction.
 */
package rtsp.channel;

import android.net.Uri;

import loading.Loadable;

public class DataLoadable implements Loadable {
    public final Track track;

    public DataLoadable(Track track) {
        this.track = track;
    }

    public static class Track {
        public final Uri uri;

        public Track(Uri uri) {
            this.uri = uri;
        }
    }
}
