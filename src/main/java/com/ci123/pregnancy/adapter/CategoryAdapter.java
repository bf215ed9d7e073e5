/*
 * Adapter for a category list with exactly 15 rows, filled from the tags loaded once in the
 * constructor. Each row caches its icon, title and subtitle views in a ViewHold stored as the
 * view's tag. Positions past the end of the tag list hide all three views. The subtitle is hidden
 * when it is empty.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.ArticleTag;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	Context context;
	/**
	 * Loaded only in the constructor and never refreshed afterwards.
	 */
	List<ArticleTag> tagList;

	public CategoryAdapter(Context context) {
		this.context = context;
		tagList = ArticleTag.getAll(context);
	}

	/**
	 * Rows are driven by position alone; this method returns no item object and getItemId always
	 * returns 0.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Caches the child view lookups of one row so that recycled rows skip findViewById.
	 */
	public class ViewHold {
		ImageView supercategoryicon;
		TextView supercategorytitle;
		TextView supercategorysubtitle;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold mViewHold;

		if (convertView == null) {
			mViewHold = new ViewHold();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_categorylist, null);

			convertView.setTag(mViewHold);
			mViewHold.supercategoryicon = (ImageView) convertView.findViewById(R.id.supercategoryicon);
			mViewHold.supercategorytitle = (TextView) convertView.findViewById(R.id.supercategorytitle);
			mViewHold.supercategorysubtitle = (TextView) convertView.findViewById(R.id.supercategorysubtitle);
		} else {
			mViewHold = (ViewHold) convertView.getTag();
		}

		// Because getCount is fixed at 15, with 12 tags positions 12–14 become blank rows; with
		// more than 15 tags, any tag past index 14 is never shown.
		if (position >= tagList.size()) {
			mViewHold.supercategoryicon.setVisibility(View.GONE);
			mViewHold.supercategorytitle.setVisibility(View.GONE);
			mViewHold.supercategorysubtitle.setVisibility(View.GONE);
		} else {
			ArticleTag articleTag = tagList.get(position);
			mViewHold.supercategoryicon.setVisibility(View.VISIBLE);
			mViewHold.supercategorytitle.setVisibility(View.VISIBLE);
			mViewHold.supercategoryicon.setImageResource(articleTag.getResId());
			mViewHold.supercategorytitle.setText(articleTag.getTitle()); //分类1
			// getSubTitle must not be null. Visibility is set in both branches because a recycled
			// row may still carry the previous row's state.
			if (articleTag.getSubTitle().equals("")) {
				mViewHold.supercategorysubtitle.setVisibility(View.GONE);
			} else {
				mViewHold.supercategorysubtitle.setVisibility(View.VISIBLE);
				mViewHold.supercategorysubtitle.setText(articleTag.getSubTitle()); //分类2
			}
		}

		return convertView;
	}

	@Override
	public int getCount() {
		return 15;
	}
}
