// Stand-in for Tapdaq's ad listener (Tapdaq is not served here): the host overrides what it needs.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.common.TMAdError;

public class TMAdListenerBase
{
    public void didLoad()
    {
    }

    public void didFailToLoad(TMAdError error)
    {
    }

    public void didDisplay()
    {
    }

    public void didClose()
    {
    }
}
