// Stand-in for Tapdaq's listener handler (Tapdaq is not served here): calls the listener.
package com.tapdaq.sdk.listeners;

public class TMListenerHandler
{
    public static void DidLoad(TMAdListenerBase listener)
    {
        listener.didLoad();
    }

    public static void DidDisplay(TMAdListenerBase listener)
    {
        listener.didDisplay();
    }

    public static void DidVerify(TMRewardAdListenerBase listener, String location, String rewardName, int rewardValue, boolean valid, String customJson)
    {
        listener.didVerify(location, rewardName, rewardValue, valid, customJson);
    }

    public static void DidClose(TMAdListenerBase listener)
    {
        listener.didClose();
    }
}
