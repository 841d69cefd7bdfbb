// Stand-in for Tapdaq's banner view (Tapdaq is not served here): a plain placeholder that shows
// where the banner goes.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class TMBannerAdView extends TextView
{
    public TMBannerAdView(Context context)
    {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 193, 7));
        setTextColor(Color.BLACK);
    }

    /**
     * Sets a label; Tapdaq requests and shows a banner.
     */
    public void load(Activity activity)
    {
        setText("Ad");
    }
}
