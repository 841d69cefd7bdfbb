// Stand-in for Tapdaq's service client (Tapdaq is not served here): rewards are only logged.
package com.tapdaq.sdk.network;

import android.content.Context;

import com.tapdaq.sdk.helpers.TLog;
import com.tapdaq.sdk.model.rewards.TMRewardStatsData;

public class TMServiceClient
{
    public void reward(Context context, TMRewardStatsData data)
    {
        TLog.debug("reward sent");
    }
}
