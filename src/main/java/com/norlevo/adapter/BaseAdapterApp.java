/*
 * Base for list adapters over an ArrayList: the count, the items and the ids all read the list
 * passed in, and an item's id is just its position.
 */
package com.norlevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseAdapterApp<T> extends BaseAdapter {
	protected Context mContext;
	protected LayoutInflater mInflater;
	protected ArrayList<T> mListData;

	public BaseAdapterApp(Context context, ArrayList<T> listData) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		// The list is kept by reference, so changes to it show once notifyDataSetChanged runs; it
		// must not be null.
		mListData = listData;
	}

	@Override
	public int getCount() {
		return mListData.size();
	}

	@Override
	public T getItem(int position) {
		return mListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
