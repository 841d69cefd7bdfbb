/*
 * Helpers for chapter links and for leaving the details screen: they split a link into its title
 * and id, start the ads or player screen, open a YouTube watch URL and hand a download to the
 * system DownloadManager.
 */
package com.norlevo.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.norlevo.at.AtAds;
import com.norlevo.at.AtPlayer;

/**
 * A chapter link is "title|id".
 */
public class Utils {
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_INDEX_SERVER = "index_server";

    public static String splitTitleMV(String link) {
        int i = link.indexOf('|');
        // Splits at the first '|': "Chapter 1|ch-101" gives "Chapter 1", and a link without '|' is
        // all title.
        return i < 0 ? link : link.substring(0, i);
    }

    public static String splitlinkPlayMV(String link) {
        int i = link.indexOf('|');
        // Everything after the first '|': "Chapter 3|" gives "", and so does a link without '|'.
        return i < 0 ? "" : link.substring(i + 1);
    }

    public static void gotoAtAds(Context context) {
        context.startActivity(new Intent(context, AtAds.class));
    }

    public static void gotoAtPlayer(Context context, int position, int indexServer) {
        Intent intent = new Intent(context, AtPlayer.class);
        // AtPlayer reads both extras; the position indexes GlobalInstance's links.
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_INDEX_SERVER, indexServer);
        context.startActivity(intent);
    }

    /** The YouTube app, or a browser, plays the video. */
    public static void gotoPlayerYoutubeDemo(Context context, String id) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + id)));
    }

    public static void downloadVideo(Context context, String title, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        // Saved in the public Downloads folder as the title plus ".mp4", e.g. "Big Movie - Chapter
        // 1.mp4".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".mp4");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
