// Stand-in for Tapdaq's reward (Tapdaq is not served here).
package com.tapdaq.sdk.model.launch;

public class TMReward
{
    private final String mRewardName;
    private final int mRewardValue;
    private final String mCustomJson;

    public TMReward(String rewardName, int rewardValue, String customJson)
    {
        mRewardName = rewardName;
        mRewardValue = rewardValue;
        mCustomJson = customJson;
    }

    public String getReward_name()
    {
        return mRewardName;
    }

    public int getReward_value()
    {
        return mRewardValue;
    }

    public String getCustom_json()
    {
        return mCustomJson;
    }
}
