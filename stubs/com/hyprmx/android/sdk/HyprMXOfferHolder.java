// Stand-in for HyprMX's offer holder (HyprMX is not served here).
package com.hyprmx.android.sdk;

public interface HyprMXOfferHolder
{
    interface OnCanShowAdListener
    {
        void onCanShowAd(boolean canShow);
    }
}
