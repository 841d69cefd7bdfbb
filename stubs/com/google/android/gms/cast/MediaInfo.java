// Stand-in for Google Cast's MediaInfo (Google's Maven is not reached here).
package com.google.android.gms.cast;

public class MediaInfo {
    private final String contentId;

    private MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public static class Builder {
        private final String contentId;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId);
        }
    }
}
