// Stand-in for HyprMX's presentation (HyprMX is not served here): an offer is available once the
// helper is initialised, and showing it completes it.
package com.hyprmx.android.sdk;

import android.app.Activity;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OffersAvailableResponse;
import com.hyprmx.android.sdk.utility.OnOffersAvailableResponseListener;

public class HyprMXPresentation
{
    private Offer mOffer;

    public void prepare(OnOffersAvailableResponseListener listener)
    {
        if (HyprMXHelper.isReady())
        {
            mOffer = new Offer("Coins", 1);
            listener.onOffersAvailable(new OffersAvailableResponse());
        }
        else
        {
            listener.onNoOffersAvailable(new OffersAvailableResponse());
        }
    }

    public void canShowAd(HyprMXOfferHolder.OnCanShowAdListener listener)
    {
        listener.onCanShowAd(mOffer != null);
    }

    /**
     * Shows nothing and completes at once; HyprMX reports completion or cancellation after the
     * user views the offer.
     */
    public void show(Activity activity, HyprMXHelper.HyprMXListener listener)
    {
        Offer offer = mOffer;
        mOffer = null;
        listener.onOfferCompleted(offer);
    }
}
