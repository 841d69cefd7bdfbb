// Stand-in for the Vungle publisher SDK (not served here). It plays no ad: once initialised an ad
// counts as playable until it is played.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private boolean adPlayable;

    public static VunglePub getInstance() {
        return instance;
    }

    /**
     * Ignores appId; Vungle downloads an ad before isAdPlayable turns true.
     */
    public void init(Context context, String appId) {
        adPlayable = true;
    }

    public boolean isAdPlayable() {
        return adPlayable;
    }

    public void playAd() {
        adPlayable = false;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
