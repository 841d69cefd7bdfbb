/*
 * Shared base of the screens: every create starts the Vungle SDK with the app id, and subclasses
 * get helpers for the status bar, the user's view count in GlobalInstance, Unity Ads and a bottom
 * banner. The view count is app-wide state, so addMoreView here and the decrement in AtDetails
 * change the same number. unityAdsInit must run before unityAdsShow, and bntUnityAds is enabled
 * only once a placement reports ready.
 */
package com.norlevo.at;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.norlevo.constants.Constants;
import com.norlevo.constants.GlobalInstance;
import com.tapdaq.sdk.TMBannerAdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

/**
 * Base of the app's screens: the user's views and the ad networks they share.
 */
public class AtBase extends Activity {
    /**
     * Assigned by subclasses; if it stays null, the ready callback skips it.
     */
    protected Button bntUnityAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VunglePub.getInstance().init(this, Constants.VUNGLE_APP_ID);
    }

    protected void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Adds one to the app-wide count, e.g. 2 becomes 3.
     */
    protected void addMoreView() {
        GlobalInstance global = GlobalInstance.getInstance();
        global.setUserNumberView(global.getUserNumberView() + 1);
    }

    /** Called when a fullscreen AdMob ad has loaded; screens with such a button override it. */
    public void admodFullLoadFinish() {
    }

    protected void unityAdsInit() {
        UnityAds.initialize(this, Constants.UNITY_GAME_ID, new IUnityAdsListener() {

            @Override
            public void onUnityAdsReady(String placementId) {
                if (bntUnityAds != null) {
                    bntUnityAds.setEnabled(true);
                }
            }
        });
    }

    protected void unityAdsShow() {
        UnityAds.show(this);
    }

    /** A banner at the bottom of the screen. */
    protected void initTapdaqBanner() {
        // Call after setContentView, because setContentView replaces the content's children and
        // would drop the banner; bottom gravity works because the content parent is a FrameLayout.
        TMBannerAdView banner = new TMBannerAdView(this);
        addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        banner.load(this);
    }
}
