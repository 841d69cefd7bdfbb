// Stand-in for Tapdaq's rewarded ad listener (Tapdaq is not served here).
package com.tapdaq.sdk.listeners;

public class TMRewardAdListenerBase extends TMAdListenerBase
{
    public void didVerify(String location, String rewardName, int rewardValue, boolean valid, String customJson)
    {
    }
}
