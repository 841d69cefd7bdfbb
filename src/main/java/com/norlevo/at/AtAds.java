/*
 * Screen of ad buttons for Appnext, Unity Ads and Vungle; each button calls addMoreView, hides
 * itself and shows its network's ad. onCreate reads the message and Appnext placement from
 * GlobalInstance, wires the buttons, then starts loading the Appnext video and Unity Ads. Buttons
 * are enabled once their network reports a ready ad, and Vungle's pause and resume follow this
 * screen's lifecycle.
 */
package com.norlevo.at;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnVideoEnded;
import com.norlevo.constants.GlobalInstance;
import com.norlevo.hd.R;
import com.norlevo.utils.Debug;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

public class AtAds extends AtBase {
    private ImageView imgBack;
    private FullScreenVideo appnextVideo;
    private String tag = "AtAds";
    /**
     * Replaced in onCreate by the value from GlobalInstance; an empty id skips all Appnext setup.
     */
    private String idAppnext = "YOUR_APPNEXT_PLACEMENT_ID";
    /**
     * Toast text for resume while forced clicks are on; the config value wins, with a string
     * resource used when it is empty.
     */
    private String msg = "";
    private Button bntAppnext, bntVungle, bntAdmodFullscreen;
    final VunglePub vunglePub = VunglePub.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_ads);
        setStatusBarTranslucent(true);
        msg = GlobalInstance.getInstance().getConfigParam("hd.ad.msg.click");
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.click_ads_more_view);
        }
        idAppnext = GlobalInstance.getInstance().getAppNextVideoID();
        imgBack = findViewById(R.id.at_ads_img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The buttons are looked up before the ad loads begin, since the Appnext load callback
        // enables bntAppnext.
        initLayout();
        appnextVideoInit();
        unityAdsInit();
        initTapdaqBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the reminder on every return to this screen while forced ad clicks are on.
        if (GlobalInstance.getInstance().isForceClick) {
            Debug.toast(this, msg);
        }
        // The Vungle button is enabled only once an ad is playable, checked again on each resume.
        if (vunglePub.isAdPlayable()) {
            bntVungle.setEnabled(true);
        }
        // resume vunglePub if it isn't null
        if (vunglePub != null) {
            vunglePub.onResume();

        }
    }

    private void initLayout() {
        bntAppnext = findViewById(R.id.at_ads_bnt_appnext);
        bntAppnext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hiding the button first means a second tap cannot call addMoreView again.
                bntAppnext.setVisibility(View.GONE);
                addMoreView();
                appnextShow();
            }
        });
        bntUnityAds = findViewById(R.id.at_ads_bnt_unityads);
        bntUnityAds.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addMoreView();
                unityAdsShow();
                bntUnityAds.setVisibility(View.GONE);
            }
        });
        // Enabled at once only if Unity Ads already has an ad ready.
        if (UnityAds.isReady()) {
            bntUnityAds.setEnabled(true);
        }


        bntVungle = findViewById(R.id.at_ads_bnt_vungle);
        bntVungle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                addMoreView();
                bntVungle.setVisibility(View.GONE);
                vunglePub.playAd();
            }
        });
    }

    @Override
    public void admodFullLoadFinish() {
        super.admodFullLoadFinish();
        // The fullscreen button is enabled only when the field has been set; while it is null, the
        // load notice changes nothing here.
        if (bntAdmodFullscreen != null) {
            bntAdmodFullscreen.setEnabled(true);
        }
    }

    private void appnextVideoInit() {
        if (!TextUtils.isEmpty(idAppnext)) {
            appnextVideo = new FullScreenVideo(this, idAppnext);
            appnextVideo.setBackButtonCanClose(true);
            // The load callback enables the Appnext button, and load errors are only logged.
            appnextVideo.loadAd();
            appnextVideo.setOnAdLoadedCallback(new OnAdLoaded() {

                @Override
                public void adLoaded() {
                    Debug.logError(tag, "Appnext video loaded");
                    bntAppnext.setEnabled(true);
                }
            });

            appnextVideo.setOnAdClickedCallback(new OnAdClicked() {

                @Override
                public void adClicked() {
                }
            });

            appnextVideo.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                }
            });

            appnextVideo.setOnVideoEndedCallback(new OnVideoEnded() {
                @Override
                public void videoEnded() {
                }
            });

            appnextVideo.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    Debug.logError(tag, "Appnext video load error");
                }
            });
        }
    }

    private void appnextShow() {
        // Shows nothing unless the video exists and has loaded; the button is already hidden and
        // addMoreView already called either way.
        if (appnextVideo != null && appnextVideo.isAdLoaded()) {
            appnextVideo.showAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses Vungle to match the resume call in onResume.
        if (vunglePub != null) {
            vunglePub.onPause();
        }
    }

}
