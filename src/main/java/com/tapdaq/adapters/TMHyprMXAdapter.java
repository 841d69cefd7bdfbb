/*
 * Connects the HyprMX SDK to the Tapdaq adapter contract for rewarded video. initialise builds the
 * HyprMX helper on the UI thread with a persisted user ID and reports success. loadRewardedVideo
 * creates a fresh presentation and listener and calls prepare. The listener's callbacks set the
 * shared mIsReady flag, send load or failure stats, and on completion or cancellation send verify,
 * reward stats and close. showRewardedVideo needs a prior load and starts TMHyprMXActivity, while
 * package-private getters expose the current presentation and listener to the package.
 */
package com.tapdaq.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.HyprMXOfferHolder;
import com.hyprmx.android.sdk.HyprMXPresentation;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OffersAvailableResponse;
import com.hyprmx.android.sdk.utility.OnOffersAvailableBaseListener;
import com.hyprmx.android.sdk.utility.OnOffersAvailableResponseListener;
import com.hyprmx.android.sdk.videoplayer.HyprMXVideoPlayerActivity;
import com.tapdaq.sdk.analytics.TMStatsManager;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMAdType;
import com.tapdaq.sdk.common.TMAdapter;
import com.tapdaq.sdk.common.TMServiceErrorHandler;
import com.tapdaq.sdk.helpers.TLog;
import com.tapdaq.sdk.helpers.TMDevice;
import com.tapdaq.sdk.listeners.TMAdListenerBase;
import com.tapdaq.sdk.listeners.TMListenerHandler;
import com.tapdaq.sdk.listeners.TMRewardAdListenerBase;
import com.tapdaq.sdk.model.launch.TMReward;
import com.tapdaq.sdk.model.rewards.TMRewardStatsData;
import com.tapdaq.sdk.network.TMServiceClient;
import com.tapdaq.sdk.storage.Storage;

public class TMHyprMXAdapter extends TMAdapter
{
    /**
     * Assigned inside the UI-thread runnable in initialise, so it stays null, and isInitialised
     * stays false, until that runnable has run.
     */
    private HyprMXHelper mHyprMXHelper;
    /**
     * Replaced on every load; it carries the request's activity, ids, placement and Tapdaq
     * listener for the callbacks.
     */
    private TMHyprMXListener mHyprMXListener;
    /**
     * Storage key under which the generated HyprMX user ID is kept, so later launches pass the
     * same ID.
     */
    private static final String HYPRMX_USER_ID_KEY = "HYPRMX_USER_ID";

    /**
     * A new presentation is made per load; showRewardedVideo asks this one whether an ad can show.
     */
    private HyprMXPresentation mRewardInterstitial;

    private boolean mIsReady;

    public TMHyprMXAdapter(Context context)
    {
        super(context);
    }

    @Override
    public String getAdapterVersion()
    {
        return "5.6.0";
    }

    @Override
    public String getName()
    {
        return "HyprMX";
    }

    @Override
    public int getID()
    {
        // This ID is also passed to onInitSuccess when initialisation finishes.
        return 10;
    }

    HyprMXPresentation getRewardInterstitial()
    {
        return mRewardInterstitial;
    }

    TMHyprMXListener getRewardListener()
    {
        return mHyprMXListener;
    }

    @Override
    public void initialise(final Activity activity)
    {
        super.initialise(activity);

        // With no activity or keys the method returns quietly after the super call, and no init
        // success is reported.
        if (activity == null || mKeys == null)
        {
            return;
        }

        final String distKey = getAppKey(activity);
        final String propKey = getAppId(activity);

        final String userID;

        // Reuse the stored user ID, or create one and store it
        Storage storage = Storage.getInstance(activity);
        if (storage.contains(HYPRMX_USER_ID_KEY))
        {
            userID = storage.getString(HYPRMX_USER_ID_KEY);
        }
        else
        {
            userID = TMDevice.getUUID();
        }

        // Only a freshly generated UUID is written; when the key already existed nothing is
        // stored, so the first ID is kept.
        if (!storage.contains(HYPRMX_USER_ID_KEY))
        {
            storage.putString(HYPRMX_USER_ID_KEY, userID);
        }

        // Success is reported from the same runnable right after getInstance returns, without
        // waiting for the helper to report isInitialized.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mHyprMXHelper = HyprMXHelper.getInstance(activity, distKey, propKey, userID, false);
                mServiceListener.onInitSuccess(activity, getID());
            }
        });
    }

    @Override
    public boolean isInitialised(Context context)
    {
        // The checks short-circuit, so a null helper stops evaluation; otherwise the helper must
        // be initialised and all five activity classes must pass isActivityAvailable.
        return mHyprMXHelper != null
                && mHyprMXHelper.isInitialized()
                && isActivityAvailable(context, TMHyprMXActivity.class)
                && isActivityAvailable(context, HyprMXOfferViewerActivity.class)
                && isActivityAvailable(context, HyprMXRequiredInformationActivity.class)
                && isActivityAvailable(context, HyprMXNoOffersActivity.class)
                && isActivityAvailable(context, HyprMXVideoPlayerActivity.class);
    }

    @Override
    public boolean canDisplayRewardedVideo(Context context)
    {
        return this.isInitialised(context);
    }

    @Override
    public boolean isRewardInterstitialReady(Activity activity)
    {
        // The activity is ignored; mIsReady changes only in the listener callbacks, set true on
        // offers available and false on no offers, an error, completion or cancellation.
        return mIsReady;
    }

    @Override
    public void loadRewardedVideo(Activity activity, String shared_id, String placement, TMAdListenerBase listener)
    {
        // Each load replaces the previous presentation and listener, so callbacks for a new
        // request go to the newest listener.
        if (this.isInitialised(activity))
        {
            mRewardInterstitial = new HyprMXPresentation();
            mHyprMXListener = new TMHyprMXListener(activity, shared_id, placement, 3, listener);
            mRewardInterstitial.prepare(mHyprMXListener);
        }
        else
        {
            // When not initialised the failure goes straight to the error handler with code 0, and
            // mRewardInterstitial keeps whatever an earlier load left.
            TMServiceErrorHandler.ServiceError(
                    activity,
                    shared_id,
                    getName(),
                    3,
                    placement,
                    new TMAdError(0, "Unable to load HyprMX Rewarded Video"),
                    listener);
        }
    }

    @Override
    public void showRewardedVideo(final Activity activity, String placement, final TMRewardAdListenerBase listener)
    {
        // Requires an earlier loadRewardedVideo, because mRewardInterstitial is used directly; if
        // canShow is false nothing starts and no listener hears anything.
        mRewardInterstitial.canShowAd(new HyprMXOfferHolder.OnCanShowAdListener() {
            @Override
            public void onCanShowAd(boolean canShow) {
                if (canShow)
                {
                    Intent intent = new Intent(activity, TMHyprMXActivity.class);
                    activity.startActivity(intent);
                    // DidDisplay is sent as soon as startActivity returns, which is before the new
                    // activity is on screen.
                    TMListenerHandler.DidDisplay(listener);
                }
            }
        });
    }

    /**
     * One instance per load; it reports offer availability and offer outcomes to the Tapdaq
     * listener and the stats service.
     */
    class TMHyprMXListener implements OnOffersAvailableBaseListener, OnOffersAvailableResponseListener, HyprMXHelper.HyprMXListener
    {
        private Activity mActivity;
        private String mShared_id;
        private final TMAdListenerBase mAdListener;
        private String mPlacement;
        private int mType;

        TMHyprMXListener(Activity activity, String shared_id, String placement, int type, TMAdListenerBase listener)
        {
            this.mActivity = activity;
            this.mShared_id = shared_id;
            this.mAdListener = listener;
            this.mPlacement = placement;
            this.mType = type;
        }

        @Override
        public void onOffersAvailable(OffersAvailableResponse offersAvailableResponse)
        {
            TLog.debug("onOffersAvailable");
            mIsReady = true;
            TMListenerHandler.DidLoad(mAdListener);

            // mActivity is cleared after completion or cancellation, so a late availability
            // callback still sets mIsReady and sends DidLoad but skips the stats.
            if (mActivity != null)
            {
                TMStatsManager statsManager = new TMStatsManager(mActivity);
                statsManager.sendDidLoad(mActivity, getName(), isPublisherKeys(), TMAdType.getString(mType), this.mPlacement, getVersionID(mActivity));
                statsManager.finishAdRequest(mActivity, mShared_id, true);
            }
        }

        @Override
        public void onNoOffersAvailable(OffersAvailableResponse offersAvailableResponse)
        {
            TLog.debug("onNoOffersAvailable");
            final TMAdError error = new TMAdError(0, "No offers available");
            TLog.error(error.getErrorMessage());

            // The listener hears of the failure only while an activity is held; mIsReady is
            // cleared in both cases.
            if (mActivity != null)
            {
                TMServiceErrorHandler.ServiceError(mActivity, mShared_id, getName(), mType, mPlacement, error, mAdListener);

                TMStatsManager statsManager = new TMStatsManager(mActivity);
                statsManager.sendDidFailToLoad(mActivity, getName(), isPublisherKeys(), TMAdType.getString(mType), this.mPlacement, getVersionID(mActivity), error.getErrorMessage());
                statsManager.finishAdRequest(mActivity, mShared_id, false);
            }

            mIsReady = false;
        }

        /**
         * An error while preparing fails the load.
         */
        @Override
        public void onError(int errorCode, Exception exception)
        {
            TLog.debug("onError");
            mIsReady = false;
            // Unlike onNoOffersAvailable, no stats are sent and mActivity is not checked;
            // String.valueOf gives "null" as the message when exception is null.
            TMServiceErrorHandler.ServiceError(mActivity, mShared_id, getName(), mType, mPlacement, new TMAdError(errorCode, String.valueOf(exception)), mAdListener);
        }

        @Override
        public void onOfferCompleted(final Offer offer)
        {
            TLog.debug("onOfferCompleted");

            // The reward is built from the offer's reward text and quantity, and its name, value
            // and custom JSON are passed on below.
            TMReward reward = getReward(mPlacement, offer.getRewardText(), offer.getRewardQuantity());

            // Only reward listeners get DidVerify; true marks the reward as earned, and the first
            // argument is sent empty.
            if (mAdListener instanceof TMRewardAdListenerBase)
            {
                TMListenerHandler.DidVerify(
                        (TMRewardAdListenerBase) mAdListener,
                        "",
                        reward.getReward_name(),
                        reward.getReward_value(),
                        true,
                        reward.getCustom_json());
            }

            // Reward stats go out before DidClose, so the close event follows the reward report.
            TMServiceClient client = new TMServiceClient();
            client.reward(mActivity, new TMRewardStatsData(true, getName(), mPlacement, mShared_id, reward));
            TMListenerHandler.DidClose(mAdListener);

            mIsReady = false;
            // Dropping the activity ends this listener's cycle; later callbacks on it skip the
            // activity-guarded stats.
            mActivity = null;
        }

        @Override
        public void onOfferCancelled(final Offer offer)
        {
            TLog.debug("onOfferCancelled");

            TMReward reward = getReward(mPlacement, offer.getRewardText(), offer.getRewardQuantity());

            if (mAdListener instanceof TMRewardAdListenerBase)
            {
                // Same report as completion, but with false so a cancelled offer counts as an
                // unearned reward.
                TMListenerHandler.DidVerify(
                        (TMRewardAdListenerBase) mAdListener,
                        "",
                        reward.getReward_name(),
                        reward.getReward_value(),
                        false,
                        reward.getCustom_json());
            }

            // The stats record carries false as well, matching the verify call above.
            new TMServiceClient().reward(mActivity, new TMRewardStatsData(false, getName(), mPlacement, mShared_id, reward));
            TMListenerHandler.DidClose(mAdListener);

            mIsReady = false;
            mActivity = null;
        }

        @Override
        public void onNoContentAvailable()
        {
            // Only logged; the ready flag and the Tapdaq listener are left untouched.
            TLog.debug("onNoContentAvailable");
        }

        @Override
        public void onUserOptedOut()
        {
            // Only logged, like onNoContentAvailable; no failure or close is reported.
            TLog.debug("onUserOptedOut");
        }
    }
}
