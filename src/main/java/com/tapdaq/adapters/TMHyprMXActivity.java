/*
 * Host screen for a HyprMX reward offer: it takes the adapter instance TMAdapter keeps and shows
 * that adapter's interstitial here, with the adapter's reward listener. It then finishes at once.
 * The adapter must already have loaded an interstitial.
 */
package com.tapdaq.adapters;

import android.app.Activity;
import android.os.Bundle;

import com.tapdaq.sdk.common.TMAdapter;

/**
 * Shows the rewarded video that TMHyprMXAdapter loaded, then closes.
 */
public class TMHyprMXActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TMHyprMXAdapter adapter = TMAdapter.getAdapter(TMHyprMXAdapter.class);
        adapter.getRewardInterstitial().show(this, adapter.getRewardListener());
        finish();
    }
}
