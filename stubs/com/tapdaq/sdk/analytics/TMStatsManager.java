// Stand-in for Tapdaq's stats (Tapdaq is not served here): stats are only logged.
package com.tapdaq.sdk.analytics;

import android.content.Context;

import com.tapdaq.sdk.helpers.TLog;

public class TMStatsManager
{
    public TMStatsManager(Context context)
    {
    }

    /**
     * In this stub, each method only writes a debug log line and sends nothing.
     */
    public void sendDidLoad(Context context, String network, boolean isPublisherKeys, String type, String placement, String version)
    {
        TLog.debug("stats didLoad " + network);
    }

    public void sendDidFailToLoad(Context context, String network, boolean isPublisherKeys, String type, String placement, String version, String error)
    {
        TLog.debug("stats didFailToLoad " + network + ": " + error);
    }

    public void finishAdRequest(Context context, String shared_id, boolean success)
    {
        TLog.debug("stats request " + success);
    }
}
