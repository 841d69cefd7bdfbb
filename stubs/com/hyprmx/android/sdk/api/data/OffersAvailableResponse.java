// Stand-in for HyprMX's offers response (HyprMX is not served here).
package com.hyprmx.android.sdk.api.data;

public class OffersAvailableResponse
{
}
