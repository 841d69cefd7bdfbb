/*
 * Robolectric tests that open AtDetails as the launcher would, with four chapter links and the app
 * server at the base URL answering config and quality requests. AsyncTask work runs inline, and
 * the tests idle the main looper so replies arrive before the asserts. Each test then drives one
 * path: the rows, downloads, trailer and forced-click modes, casting, the YouTube provider and
 * AtPlayer. The GlobalInstance flags are set after open, because the config reply during start
 * overwrites them.
 */
package com.norlevo.at;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.norlevo.adapter.FragDetailListAdapter;
import com.norlevo.constants.GlobalInstance;
import com.norlevo.hd.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** The details screen, started as the launcher starts it, with the server stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class AtDetailsTest {
    private final GlobalInstance global = GlobalInstance.getInstance();
    private ActivityController<AtDetails> controller;
    private AtDetails details;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        // Must come before open, whose config request needs the server.
        AppServer.start();
        // Background work runs on the calling thread, so no real executor is involved.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open("server1", "tr-42");
    }

    /**
     * Chapter 3's link has an empty id and chapter 4's id gets no quality data; the edge-case
     * tests rely on both.
     */
    private void open(String provider, String idTrailer) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtra(AtDetails.EXTRA_MV_ID, "mv-1")
                .putExtra(AtDetails.EXTRA_TITLE, "Big Movie")
                .putExtra(AtDetails.EXTRA_ID_TRAILER, idTrailer)
                .putExtra(AtDetails.EXTRA_PROVIDER, provider)
                .putStringArrayListExtra(AtDetails.EXTRA_LINKS, new ArrayList<String>(Arrays.asList(
                        "Chapter 1|ch-101", "Chapter 2|ch-102", "Chapter 3|", "Chapter 4|ch-404")));
        controller = Robolectric.buildActivity(AtDetails.class, intent).setup();
        details = controller.get();
        // onCreate sets a bare ListView as the content, so it is child 0.
        list = (ListView) ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        // Without this the ListView has no child rows to look up.
        shadowOf(list).populateItems();
    }

    private View row(int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    private void tap(int position) {
        // Goes through the OnItemClickListener set in onCreate; the idle lets a reply or a started
        // screen settle.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Pops the next started activity, or null when none was started.
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void startShowsChapterRowsAndLoadsConfig() {
        // One row per link; "guest" and 3 views come from the server config loaded at start.
        assertEquals(4, list.getChildCount());
        assertEquals("Chapter 1", ((TextView) row(0, R.id.item_chapter_title)).getText().toString());
        assertEquals("guest", global.getUserID());
        assertEquals(3, global.getUserNumberView());
    }

    @Test
    public void rowsMarkCurrentChapterAndShowDownloadIcon() {
        ((FragDetailListAdapter) list.getAdapter()).setIndexCurrent(2);
        // The rows are rebuilt so that only row 2 shows the current-chapter marker.
        shadowOf(list).populateItems();
        assertEquals(View.GONE, row(0, R.id.item_chapter_img_index).getVisibility());
        assertEquals(View.VISIBLE, row(2, R.id.item_chapter_img_index).getVisibility());
        assertEquals(View.VISIBLE, row(0, R.id.item_chapter_img_download).getVisibility());
    }

    @Test
    public void downloadIconChoosesQualityAndEnqueuesDownload() {
        row(0, R.id.item_chapter_img_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Choose Quality", dialog.getTitle().toString());
        // Chapter 1 offers two qualities, chapter 2 only 480p.
        assertArrayEquals(new CharSequence[] {"Quality = 720p", "Quality = SD"}, dialog.getItems());
        dialog.clickOnItem(0);
        DownloadManager downloads = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The title comes from getTitleMoviesDownload: "Big Movie" plus " - " plus "Chapter 1".
        assertEquals("Big Movie - Chapter 1",
                shadowOf(shadowOf(downloads).getRequest(0)).getTitle().toString());
        // The download takes one of the 3 views from the config.
        assertEquals(2, global.getUserNumberView());
        row(1, R.id.item_chapter_img_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new CharSequence[] {"Quality = 480p"},
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void downloadWithoutIdStartsNothingAndUnknownIdToasts() {
        row(2, R.id.item_chapter_img_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Chapter 3's empty id opens no quality dialog.
        assertNull(ShadowDialog.getLatestDialog());
        row(3, R.id.item_chapter_img_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Chapter 4's id gives this toast instead of a dialog.
        assertEquals("Error get data, Please click Button Report Movies, We will update right now",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trailerModePlaysTrailerOrToasts() {
        // Trailer mode plays the trailer id "tr-42" in YouTube whichever chapter is tapped.
        global.isTrailer = true;
        tap(1);
        assertEquals("https://www.youtube.com/watch?v=tr-42", started().getDataString());
        // Reopening reloads the config, so the flag must be set again; a null trailer id starts
        // nothing and toasts no_trailer.
        open("server1", null);
        global.isTrailer = true;
        tap(1);
        assertNull(started());
        assertEquals(details.getString(R.string.no_trailer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedClickNeedsViewsElseOpensAds() {
        global.isForceClick = true;
        // With 0 views the tap opens AtAds and toasts; with 1 view it opens AtPlayer.
        global.setUserNumberView(0);
        tap(0);
        assertEquals(AtAds.class.getName(), started().getComponent().getClassName());
        assertEquals(details.getString(R.string.click_ads_more_view), ShadowToast.getTextOfLatestToast());
        global.setUserNumberView(1);
        tap(0);
        assertEquals(AtPlayer.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void castConnectedPlaysChosenQualityOnCastSession() {
        SessionManager sessions = CastContext.getSharedInstance(details).getSessionManager();
        // A session started after setup is seen only once onResume rechecks, hence the pause and
        // resume.
        sessions.startSession();
        try {
            controller.pause().resume();
            tap(1);
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertArrayEquals(new CharSequence[] {"Quality = 480p"}, dialog.getItems());
            dialog.clickOnItem(0);
            // The chosen 480p URL is loaded on the cast session rather than in a local player, and
            // the count drops from 3 to 2.
            assertEquals("http://localhost:8089/video/ch-102-480.mp4",
                    sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getContentId());
            assertEquals(2, global.getUserNumberView());
        } finally {
            // Ended even on failure, so the shared cast state does not carry into other tests.
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void youtubeProviderPlaysLinkIdInYoutube() {
        // Provider "ytb" sends the tapped chapter's own id, ch-102, to YouTube instead of to a
        // player.
        open("ytb", "tr-42");
        tap(1);
        assertEquals("https://www.youtube.com/watch?v=ch-102", started().getDataString());
    }

    @Test
    public void playerPlaysFirstQualityOfTappedChapter() {
        tap(0);
        // The player is built from the Intent AtDetails started; the idle delivers the quality
        // reply.
        AtPlayer player = Robolectric.buildActivity(AtPlayer.class, started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // Chapter 1's first quality is the 720p file.
        assertEquals("http://localhost:8089/video/ch-101-720.mp4", shadowOf(video).getVideoURIString());
        assertEquals(true, video.isPlaying());
    }

    @Test
    public void playerToastsWhenChapterHasNoQuality() {
        tap(3);
        // Chapter 4 gets no quality list, so AtPlayer toasts instead of playing.
        Robolectric.buildActivity(AtPlayer.class, started()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No more Quality", ShadowToast.getTextOfLatestToast());
    }
}
