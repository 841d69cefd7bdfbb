// Stand-in for the Unity Ads SDK (not served here). It shows no ad: initialize reports the ad
// ready on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, final IUnityAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onUnityAdsReady("video");
            }
        });
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * Plays nothing; Unity Ads plays the ad and reports onUnityAdsFinish.
     */
    public static void show(Activity activity) {
        ready = false;
    }
}
