/*
 * Player screen: it takes the chapter link at the Intent's position from the links GlobalInstance
 * holds and posts a RequestParsing with the user, the link's id, the provider and the movie id. On
 * the reply it plays the first listed quality in a full-screen VideoView, or toasts when none came
 * back. It relies on AtDetails having stored the movie first.
 */
package com.norlevo.at;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.norlevo.constants.Constants;
import com.norlevo.constants.GlobalInstance;
import com.norlevo.model.QualityObject;
import com.norlevo.services.DataHelper;
import com.norlevo.utils.Debug;
import com.norlevo.utils.Utils;

import org.bingu.hdmovies.api.BaseRequest;
import org.bingu.hdmovies.api.RequestListener;
import org.bingu.hdmovies.api.RequestParsing;

/**
 * Plays the first quality of the chapter at the Intent's position.
 */
public class AtPlayer extends AtBase implements RequestListener {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        GlobalInstance global = GlobalInstance.getInstance();
        // The position defaults to 0, the first chapter.
        String link = global.getLinks().get(getIntent().getIntExtra(Utils.EXTRA_POSITION, 0));
        // The values follow RequestParsing's param order; "Chapter 1|ch-101" sends the path
        // "ch-101".
        new RequestParsing(this, this, Constants.BASE_URL_SERVER).execute(global.getUserID(),
                global.getUserKey(), Utils.splitlinkPlayMV(link), global.getProvider(),
                global.getMVID());
    }

    @Override
    public void onRequestStart(int requestId, BaseRequest baseRequest) {
    }

    @Override
    public void onRequestComplete(int requestId, String jString, long requestTimestamp) {
        QualityObject[] listQuality = DataHelper.getMQualityData(jString).Data;
        // A failed request gives an empty body, which parses to an MQualityData with null Data and
        // ends in the toast.
        if (listQuality != null && listQuality.length > 0) {
            videoView.setVideoURI(Uri.parse(listQuality[0].url));
            videoView.start();
        } else {
            Debug.toast(this, "No more Quality");
        }
    }

    @Override
    public boolean checkRequestId(long requestTimestamp) {
        return true;
    }
}
