// Stand-in for HyprMX's offers response (HyprMX is not served here).
package com.hyprmx.android.sdk.api.data;

public class OffersAvailableResponse
{
    public String errorReportingEndpoint;

    public OffersAvailableResponse(String errorReportingEndpoint)
    {
        this.errorReportingEndpoint = errorReportingEndpoint;
    }
}
