// Stand-in for the Appnext SDK's fullscreen video (not served here). It shows no ad: loadAd reports
// a load on the main looper, since callers set their callbacks after loadAd.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnVideoEnded;

public class FullScreenVideo {
    private OnAdLoaded onAdLoaded;
    private boolean adLoaded;

    public FullScreenVideo(Context context, String placementId) {
    }

    public void setBackButtonCanClose(boolean canClose) {
    }

    /**
     * Never fails, unlike Appnext, which fetches an ad and can report adError.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adLoaded = true;
                if (onAdLoaded != null) {
                    onAdLoaded.adLoaded();
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * Plays nothing, unlike Appnext, which shows the video.
     */
    public void showAd() {
        adLoaded = false;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    // No ad is shown, so these never fire.
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }
}
