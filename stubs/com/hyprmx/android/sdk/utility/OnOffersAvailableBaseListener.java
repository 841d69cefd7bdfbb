// Stand-in for a HyprMX SDK listener (HyprMX is not served here).
package com.hyprmx.android.sdk.utility;

public interface OnOffersAvailableBaseListener
{
    void onNoContentAvailable();

    void onUserOptedOut();
}
