// Stand-in for Tapdaq's ad types (Tapdaq is not served here).
package com.tapdaq.sdk.common;

public class TMAdType
{
    public static String getString(int type)
    {
        return type == 3 ? "REWARD_AD" : "AD_TYPE_" + type;
    }
}
