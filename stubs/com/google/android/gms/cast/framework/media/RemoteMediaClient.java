// Stand-in for Google Cast's RemoteMediaClient: it keeps what was loaded on the device.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

public class RemoteMediaClient {
    private MediaInfo mediaInfo;

    /**
     * Only stores it; Cast sends it to the receiver.
     */
    public void load(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
