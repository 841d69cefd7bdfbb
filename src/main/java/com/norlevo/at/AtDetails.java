/*
 * Details screen: onCreate copies the movie from the Intent into GlobalInstance, lists its chapter
 * links through FragDetailListAdapter and asks the server for the config, which reaches
 * GlobalInstance when the reply arrives. The adapter and GlobalInstance hold the same links list.
 * Taps go to the adapter together with this screen's server index and provider, and onResume
 * rechecks whether a cast session is connected.
 */
package com.norlevo.at;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norlevo.adapter.FragDetailListAdapter;
import com.norlevo.constants.Constants;
import com.norlevo.constants.GlobalInstance;
import com.norlevo.services.DataHelper;
import com.norlevo.utils.Utils;

import java.util.ArrayList;

import org.bingu.hdmovies.api.BaseRequest;
import org.bingu.hdmovies.api.RequestConfig;
import org.bingu.hdmovies.api.RequestListener;

/**
 * Details screen of the movie given in the Intent: its chapters, to play, cast or download.
 */
public class AtDetails extends AtBase implements RequestListener {
    public static final String EXTRA_MV_ID = "mv_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ID_TRAILER = "id_trailer";
    public static final String EXTRA_PROVIDER = "provider";
    public static final String EXTRA_LINKS = "links";
    private FragDetailListAdapter adapter;
    private ProgressDialog dialogLoading;
    private int indexServer;
    private String provider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> links = intent.getStringArrayListExtra(EXTRA_LINKS);
        // A missing provider becomes "" rather than null.
        provider = intent.hasExtra(EXTRA_PROVIDER) ? intent.getStringExtra(EXTRA_PROVIDER) : "";
        indexServer = intent.getIntExtra(Utils.EXTRA_INDEX_SERVER, 0);
        // Must run before the adapter is built, because the adapter reads the links back from
        // GlobalInstance; a missing links extra becomes an empty list, so the list shows no rows.
        GlobalInstance.getInstance().setMovie(intent.getStringExtra(EXTRA_MV_ID),
                intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_ID_TRAILER),
                provider, links != null ? links : new ArrayList<String>());

        ListView listView = new ListView(this);
        setContentView(listView);
        adapter = new FragDetailListAdapter(this, GlobalInstance.getInstance().getLinks());
        adapter.setProvider(provider);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the row as current before the adapter handles the tap.
                adapter.setIndexCurrent(position);
                adapter.clickMV(position, indexServer, provider);
            }
        });
        // Sends no fields, and until the reply arrives GlobalInstance keeps its earlier flags. A
        // failed request yields an empty body, which DataHelper turns into an empty map, so the
        // flags reset to false and the user fields to empty.
        new RequestConfig(this, Constants.URL_CONFIG).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so a session started while this screen was paused is seen
        // once it comes back.
        GlobalInstance.getInstance().isConnectCast = getCastSession() != null;
    }

    private CastSession getCastSession() {
        return CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    }

    public void showDialogLoading() {
        // One dialog is made on first use and reused after that; hiding before any show does
        // nothing.
        if (dialogLoading == null) {
            dialogLoading = new ProgressDialog(this);
            dialogLoading.setMessage("Loading...");
        }
        dialogLoading.show();
    }

    public void hideDialogLoading() {
        if (dialogLoading != null) {
            dialogLoading.dismiss();
        }
    }

    public void playCastVideoLink(String url) {
        CastSession session = getCastSession();
        // Without a connected session the URL is dropped.
        if (session != null) {
            session.getRemoteMediaClient().load(new MediaInfo.Builder(url).build());
        }
    }

    public void decreaseView() {
        GlobalInstance global = GlobalInstance.getInstance();
        // Takes one view from the app-wide count, e.g. 3 becomes 2.
        global.setUserNumberView(global.getUserNumberView() - 1);
    }

    @Override
    public void onRequestStart(int requestId, BaseRequest baseRequest) {
    }

    @Override
    public void onRequestComplete(int requestId, String jString, long requestTimestamp) {
        GlobalInstance.getInstance().setConfig(DataHelper.getConfig(jString));
    }

    @Override
    public boolean checkRequestId(long requestTimestamp) {
        // Every reply is applied, however late it arrives.
        return true;
    }
}
