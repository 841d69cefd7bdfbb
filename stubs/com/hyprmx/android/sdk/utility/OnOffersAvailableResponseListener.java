// Stand-in for a HyprMX SDK listener (HyprMX is not served here).
package com.hyprmx.android.sdk.utility;

import com.hyprmx.android.sdk.api.data.OffersAvailableResponse;

public interface OnOffersAvailableResponseListener
{
    void onOffersAvailable(OffersAvailableResponse offersAvailableResponse);

    void onNoOffersAvailable(OffersAvailableResponse offersAvailableResponse);

    void onError(int errorCode, Exception exception);
}
