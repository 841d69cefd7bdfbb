/*
 * Shows a title's chapter list as rows, with a marker on the current chapter and an optional
 * download icon, and routes chapter clicks to a trailer, the ad screen, a YouTube player, the app
 * player or a quality picker. On the quality path, loadLinkPlay sends the chapter link, provider
 * and user credentials to a parsing request. It turns the reply into labels and hands them to
 * showDialogQuality, and the picked entry's url is then downloaded or cast according to
 * type_cast_download. indexChapter, listQuality and type_cast_download are shared between click
 * handlers and the asynchronous callback, so the mode and chapter must be set before loadLinkPlay
 * runs.
 */
package com.norlevo.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevo.at.AtDetails;
import com.norlevo.constants.Constants;
import com.norlevo.constants.GlobalInstance;
import com.norlevo.hd.R;
import com.norlevo.model.QualityObject;
import com.norlevo.services.DataHelper;
import com.norlevo.utils.Debug;
import com.norlevo.utils.Utils;

import java.util.ArrayList;

import org.bingu.hdmovies.api.BaseRequest;
import org.bingu.hdmovies.api.RequestListener;
import org.bingu.hdmovies.api.RequestParsing;

public class FragDetailListAdapter extends BaseAdapterApp<String> {
	/**
	 * Preselected row of the quality dialog; it is only ever reset to 0, when a freshly loaded
	 * list is too short for it.
	 */
	private int indexQuality = 0;
	private CharSequence listNameQuality[];
	/**
	 * Last parsed quality list; the dialog's click handler indexes it by chosen row, so the labels
	 * must be built from this same array.
	 */
	private QualityObject listQuality[];
	/**
	 * Current chapter: rows at this position show imgIndex, and loadLinkPlay reads its link from
	 * this index.
	 */
	private int indexChapter = 0;
	private int indexDownload = 0;

	private Boolean isShowiconDownload = false;
	private String provider = "";
	private AlertDialog dialogQuality;

	/**
	 * These two values tell the quality dialog what to do with the chosen url; type_cast_download
	 * holds the mode of the pending request.
	 */
	private int TYPE_CAST = 1;
	private int TYPE_DOWNLOAD = 2;
	private int type_cast_download = TYPE_DOWNLOAD;
	/**
	 * Play path split from the current chapter's item and sent as a request parameter.
	 */
	private String path = "";

	public FragDetailListAdapter(Context context, ArrayList<String> mListData) {
		super(context, mListData);
		mContext = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder holder = null;
		if (v == null) {

			// Child views are inflated and looked up only for new rows; recycled rows reuse the
			// holder kept in the view's tag.
			v = mInflater.inflate(R.layout.item_chapter, parent, false);
			holder = new ViewHolder();
			holder.title = v.findViewById(R.id.item_chapter_title);
			holder.imgIndex = v.findViewById(R.id.item_chapter_img_index);
			holder.imgDownload = v.findViewById(R.id.item_chapter_img_download);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		// Visibility is set in both branches because a recycled row may still show the marker from
		// another position.
		if (indexChapter == position) {
			holder.imgIndex.setVisibility(View.VISIBLE);
		} else {
			holder.imgIndex.setVisibility(View.GONE);
		}
		holder.title.setText(Utils.splitTitleMV(getItem(position)));
		if (Constants.IS_DOWNLOAD_MV) {
			holder.imgDownload.setVisibility(View.VISIBLE);
		} else {
			holder.imgDownload.setVisibility(View.GONE);
		}

		// The listener is replaced on every bind so the captured position matches the row now
		// shown.
		holder.imgDownload.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// show quality download
				type_cast_download = TYPE_DOWNLOAD;
				// Download also makes this row the current chapter, because loadLinkPlay reads the
				// link at indexChapter; no redraw is requested here.
				indexChapter = position;
				loadLinkPlay();
			}
		});
		return v;
	}

	private static class ViewHolder {
		ImageView imgDownload;
		ImageView imgIndex;
		TextView title;
	}

	public void setShowIconDownload(Boolean status) {
		this.isShowiconDownload = status;
	}

	/**
	 * Moves the current-chapter marker and redraws every row.
	 */
	public void setIndexCurrent(int index) {
		this.indexChapter = index;
		notifyDataSetChanged();
	}

	/**
	 * Trailer mode comes first; otherwise, with forced ad clicks on, playback needs a remaining
	 * view count above zero, and at zero or below the user is sent to the ad screen instead.
	 */
	public void clickMV(int position, int indexServer , String provider) {
		if (GlobalInstance.getInstance().isTrailer) {
			String idtrailer = GlobalInstance.getInstance().getIDtrailer();
			if (!TextUtils.isEmpty(idtrailer)) {

				Utils.gotoPlayerYoutubeDemo(mContext, idtrailer);
			} else {
				Debug.toast(mContext, mContext.getString(R.string.no_trailer));
			}

		} else if (GlobalInstance.getInstance().isForceClick) {

			if (GlobalInstance.getInstance().getUserNumberView() > 0) {

				playMV(position , indexServer , provider);
			} else {
				Utils.gotoAtAds(mContext);
				Debug.toast(mContext,
						mContext.getString(R.string.click_ads_more_view));
			}
		} else {
			playMV(position , indexServer , provider);
          
		}

	}

	/**
	 * A connected cast session goes through the quality dialog in cast mode, reading the link at
	 * indexChapter rather than position; a provider of exactly "ytb" plays the split link on
	 * YouTube; anything else opens the app player.
	 */
	private void playMV(int position, int indexServer ,  String provider) {
		if (GlobalInstance.getInstance().isConnectCast) {

			// show dialog quality
			type_cast_download = TYPE_CAST;
			loadLinkPlay();
		} else if( provider.equals("ytb") ) {
			Utils.gotoPlayerYoutubeDemo(mContext, Utils.splitlinkPlayMV(getItem(position)));
		}else {
			Utils.gotoAtPlayer(mContext, position , indexServer);
		}
	}

	public void setProvider(final String pr) {
		this.provider = pr;
	}

	/**
	 * Nothing is requested when the item or its split path is empty; the context is cast to
	 * AtDetails to show the loading dialog.
	 */
	private void loadLinkPlay() {
		String link = getItem(indexChapter);
		path = Utils.splitlinkPlayMV(link);
		if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(path)) {

			((AtDetails) mContext).showDialogLoading();
			// execute receives the user ID, user key, play path, provider and the value of
			// getMVID, in that order.
			new RequestParsing(mContext,
					new RequestListener() {

						@Override
						public void onRequestStart(int requestId,
								BaseRequest baseRequest) {
						}

						@Override
						public void onRequestComplete(int requestId,
								String jString, long requestTimestamp) {
							// Hide dialog load
							((AtDetails) mContext).hideDialogLoading();
							// An empty reply only hides the loader and shows no message.
							if (!TextUtils.isEmpty(jString)) {
								listQuality = DataHelper.getMQualityData(jString).Data;
								if (listQuality != null
										&& listQuality.length > 0) {

									// Keeps the preselection inside the new list, e.g. index 3
									// with a two-entry list becomes 0.
									if (indexQuality >= listQuality.length) {
										indexQuality = 0;
									}
									// Labels follow listQuality's order, so dialog row i maps to
									// listQuality[i].
									listNameQuality = new CharSequence[listQuality.length];
									for (int i = 0; i < listQuality.length; i++) {
										listNameQuality[i] = "Quality = "
												+ getTitleQuality(listQuality[i]);
									}
									showDialogQuality(listNameQuality,
											indexQuality);
								} else {
									Debug.toast(
											mContext,
											"Error get data, Please click Button Report Movies, We will update right now");
								}

							}
						}

						@Override
						public boolean checkRequestId(long requestTimestamp) {
							// Every reply is accepted whatever its timestamp.
							return true;

						}
					}, Constants.BASE_URL_SERVER).execute(GlobalInstance.getInstance().getUserID(),
					GlobalInstance.getInstance().getUserKey(), path, provider,
					GlobalInstance.getInstance().getMVID());
		}

	}

	/**
	 * Prefers the width with a "p" suffix, e.g. width "720" gives "720p"; an empty width or the
	 * text "null" falls back to the quality field.
	 */
	private String getTitleQuality(QualityObject obj) {
		String str = "";
		if (!TextUtils.isEmpty(obj.width) && !obj.width.equals("null")) {
			str = obj.width + "p";
		} else {
			str = obj.quality;
		}
		return str;

	}

	public void showDialogQuality(final CharSequence[] items, int indexQuality) {
		if (items != null && items.length > 0) {

			// The dialog is built anew on each call, so its items match the current listQuality
			// that the click handler indexes.
			if (items != null && items.length > 0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setTitle("Choose Quality");
				builder.setSingleChoiceItems(items, indexQuality,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {
								String linkQuality = listQuality[item].url;
								// Download saves the url under the current chapter's download
								// title and cast hands it to the details screen; either way
								// decreaseView is then called there.
								if (type_cast_download == TYPE_DOWNLOAD) {
									Utils.downloadVideo(mContext, GlobalInstance
											.getInstance().getTitleMoviesDownload(indexChapter),
											linkQuality);
								} else if (type_cast_download == TYPE_CAST) {
									((AtDetails) mContext)
											.playCastVideoLink(linkQuality);

								}
								
								((AtDetails) mContext).decreaseView();
								dialog.dismiss();
							}
						});
				builder.setNegativeButton("Cancel", null);
				dialogQuality = builder.create();
			}
			// Shows the dialog built just above.
			if (dialogQuality != null) {
				dialogQuality.show();

			}

		} else {

			// A null or empty label list gives this toast instead of a dialog.
			Toast.makeText(mContext, "No more Quality", Toast.LENGTH_LONG)
					.show();
		}

	}

}
