// Stand-in for a HyprMX SDK activity (HyprMX is not served here): an empty screen.
package com.hyprmx.android.sdk.videoplayer;

import android.app.Activity;

public class HyprMXVideoPlayerActivity extends Activity
{
}
