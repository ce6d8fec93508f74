/*
 * Receives load data for a media period, with its window index and period id.
 */
package source;

import loading.MediaLoadData;

public interface MediaSourceListener {
    void onMediaLoadData(int windowIndex, MediaPeriodId periodId, MediaLoadData data);
}
