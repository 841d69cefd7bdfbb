// Stand-in for Tapdaq's ad error (Tapdaq is not served here).
package com.tapdaq.sdk.common;

public class TMAdError
{
    private final String mErrorMessage;

    /**
     * Drops errorCode, which Tapdaq's TMAdError keeps.
     */
    public TMAdError(int errorCode, String errorMessage)
    {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage()
    {
        return mErrorMessage;
    }
}
