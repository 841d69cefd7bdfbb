// Stand-in for the HyprMX SDK's helper (HyprMX is not served here): initialised when given
// non-empty keys.
package com.hyprmx.android.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.hyprmx.android.sdk.api.data.Offer;

public class HyprMXHelper
{
    public interface HyprMXListener
    {
        void onOfferCompleted(Offer offer);

        void onOfferCancelled(Offer offer);
    }

    private static HyprMXHelper sInstance;
    private final boolean mInitialized;

    private HyprMXHelper(String distributorId, String propertyId)
    {
        mInitialized = !TextUtils.isEmpty(distributorId) && !TextUtils.isEmpty(propertyId);
    }

    /**
     * This stub ignores activity, userId and testMode, and each call replaces the shared instance,
     * so isReady follows the keys of the latest call.
     */
    public static HyprMXHelper getInstance(Activity activity, String distributorId, String propertyId, String userId, boolean testMode)
    {
        sInstance = new HyprMXHelper(distributorId, propertyId);
        return sInstance;
    }

    static boolean isReady()
    {
        return sInstance != null && sInstance.mInitialized;
    }

    public boolean isInitialized()
    {
        return mInitialized;
    }
}
