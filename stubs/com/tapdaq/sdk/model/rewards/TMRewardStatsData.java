// Stand-in for Tapdaq's reward stats (Tapdaq is not served here).
package com.tapdaq.sdk.model.rewards;

import com.tapdaq.sdk.model.launch.TMReward;

public class TMRewardStatsData
{
    public TMRewardStatsData(boolean valid, String network, String placement, String shared_id, TMReward reward)
    {
    }
}
