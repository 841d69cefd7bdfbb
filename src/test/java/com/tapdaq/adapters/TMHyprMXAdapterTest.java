/*
 * Robolectric tests of TMHyprMXAdapter driven through the calls the host makes: set keys, set a
 * service listener, initialise, then load and show a rewarded video. A recording listener appends
 * each callback's name to mEvents. Every test compares the whole ordered list, which shows both
 * which callbacks fire and which do not. The helpers build on each other: a loaded adapter is an
 * initialised one after one load.
 */
package com.tapdaq.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OffersAvailableResponse;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMAdapter;
import com.tapdaq.sdk.listeners.TMRewardAdListenerBase;
import com.tapdaq.sdk.storage.Storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Does the host's part, as Tapdaq does.
@RunWith(RobolectricTestRunner.class)
public class TMHyprMXAdapterTest
{
    /**
     * Filled in call order by the listeners below and compared whole at the end of each test.
     */
    private final List<String> mEvents = new ArrayList<String>();
    private final TMRewardAdListenerBase mListener = new TMRewardAdListenerBase()
    {
        @Override
        public void didLoad()
        {
            mEvents.add("didLoad");
        }

        @Override
        public void didFailToLoad(TMAdError error)
        {
            mEvents.add("didFailToLoad");
        }

        @Override
        public void didDisplay()
        {
            mEvents.add("didDisplay");
        }

        @Override
        public void didVerify(String location, String rewardName, int rewardValue, boolean valid, String customJson)
        {
            // Records whether the reward was marked valid, so a completed offer logs "didVerify
            // true" and a cancelled one "didVerify false".
            mEvents.add("didVerify " + valid);
        }

        @Override
        public void didClose()
        {
            mEvents.add("didClose");
        }
    };
    private Activity mActivity;

    @Before
    public void setUp()
    {
        // A plain started Activity serves as host and context.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private TMHyprMXAdapter initialisedAdapter()
    {
        TMHyprMXAdapter adapter = new TMHyprMXAdapter(mActivity);
        // Keys are set before initialise; an adapter without them fails to load in the tests
        // below.
        adapter.setKeys("distributor", "property");
        adapter.setServiceListener(new TMAdapter.TMServiceListener()
        {
            @Override
            public void onInitSuccess(Activity activity, int adapterId)
            {
                // Logs the id the adapter reports; the tests expect 10.
                mEvents.add("init " + adapterId);
            }
        });
        adapter.initialise(mActivity);
        return adapter;
    }

    private TMHyprMXAdapter loadedAdapter()
    {
        TMHyprMXAdapter adapter = initialisedAdapter();
        // Uses the recording listener, so the load result joins mEvents.
        adapter.loadRewardedVideo(mActivity, "shared-1", "main", mListener);
        return adapter;
    }

    @Test
    public void initialiseStoresUserIdOnceAndReportsSuccess()
    {
        assertTrue(initialisedAdapter().isInitialised(mActivity));
        // The user id is stored in Tapdaq's Storage on the first initialise.
        String userId = Storage.getInstance(mActivity).getString("HYPRMX_USER_ID");
        assertNotNull(userId);
        initialisedAdapter();
        // A second initialise keeps the first id, and both initialises report success.
        assertEquals(userId, Storage.getInstance(mActivity).getString("HYPRMX_USER_ID"));
        assertEquals(Arrays.asList("init 10", "init 10"), mEvents);
    }

    @Test
    public void loadRewardedVideoLoadsOnlyWhenInitialisedWithOffers()
    {
        TMHyprMXAdapter adapter = loadedAdapter();
        assertTrue(adapter.isRewardInterstitialReady(mActivity));
        // Calling the reward listener's no-offers callback directly clears readiness and reports
        // didFailToLoad.
        adapter.getRewardListener().onNoOffersAvailable(new OffersAvailableResponse());
        assertFalse(adapter.isRewardInterstitialReady(mActivity));
        TMHyprMXAdapter withoutKeys = new TMHyprMXAdapter(mActivity);
        // This adapter has no keys and no service listener, so it adds no init event and its load
        // only adds didFailToLoad.
        withoutKeys.initialise(mActivity);
        withoutKeys.loadRewardedVideo(mActivity, "shared-2", "main", mListener);
        assertEquals(Arrays.asList("init 10", "didLoad", "didFailToLoad", "didFailToLoad"), mEvents);
    }

    @Test
    public void showRewardedVideoRewardsCompletedOfferAndCloses()
    {
        TMHyprMXAdapter adapter = loadedAdapter();
        adapter.showRewardedVideo(mActivity, "main", mListener);
        // Showing starts TMHyprMXActivity; building it from that Intent shows the offer and
        // finishes the screen.
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(TMHyprMXActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(TMHyprMXActivity.class, intent).setup().get().isFinishing());
        // The full run from load to close; afterwards no interstitial is ready.
        assertEquals(Arrays.asList("init 10", "didLoad", "didDisplay", "didVerify true", "didClose"), mEvents);
        assertFalse(adapter.isRewardInterstitialReady(mActivity));
    }

    @Test
    public void cancelledOfferIsNotVerified()
    {
        // Without a show there is no didDisplay, and a cancelled offer verifies false before
        // closing.
        loadedAdapter().getRewardListener().onOfferCancelled(new Offer("Coins", 1));
        assertEquals(Arrays.asList("init 10", "didLoad", "didVerify false", "didClose"), mEvents);
    }
}
