/*
 * Robolectric tests of AtAds. Each opens a fresh screen after putting a config into the shared
 * GlobalInstance with force-click on, an AppNext video id and a chosen click message. They check
 * the toast on start, the bottom banner and back button, and that each ad button grants one view.
 */
package com.norlevo.at;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlevo.constants.GlobalInstance;
import com.norlevo.hd.R;
import com.tapdaq.sdk.TMBannerAdView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AtAdsTest {
    private final GlobalInstance global = GlobalInstance.getInstance();

    /**
     * The config has no user.number.view, so setConfig resets the count to 0 before each screen
     * starts.
     */
    private AtAds open(String adMessage) {
        Map<String, String> config = new HashMap<String, String>();
        config.put("hd.force.click", "true");
        config.put("hd.appnext.video.id", "hd-appnext-video");
        config.put("hd.ad.msg.click", adMessage);
        global.setConfig(config);
        return Robolectric.buildActivity(AtAds.class).setup().get();
    }

    /**
     * The count starts from 0, so one click must give exactly 1 and hide the button.
     */
    private void assertButtonGrantsOneView(int id) {
        Button button = open("").findViewById(id);
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(1, global.getUserNumberView());
    }

    @Test
    public void forcedClickToastsConfigMessageElseBundledOne() {
        // A non-empty message is toasted as it is; an empty one falls back to the bundled string.
        open("Two more views per ad");
        assertEquals("Two more views per ad", ShadowToast.getTextOfLatestToast());
        AtAds ads = open("");
        assertEquals(ads.getString(R.string.click_ads_more_view), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsBannerAndBackCloses() {
        AtAds ads = open("");
        ViewGroup content = (ViewGroup) ads.findViewById(android.R.id.content);
        // The banner is added last, so it is the content's last child.
        TextView banner = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertTrue(banner instanceof TMBannerAdView);
        assertEquals("Ad", banner.getText().toString());
        ads.findViewById(R.id.at_ads_img_back).performClick();
        assertTrue(ads.isFinishing());
    }

    @Test
    public void appnextButtonGrantsOneView() {
        assertButtonGrantsOneView(R.id.at_ads_bnt_appnext);
    }

    @Test
    public void unityAdsButtonGrantsOneView() {
        assertButtonGrantsOneView(R.id.at_ads_bnt_unityads);
    }

    @Test
    public void vungleButtonGrantsOneView() {
        assertButtonGrantsOneView(R.id.at_ads_bnt_vungle);
    }
}
