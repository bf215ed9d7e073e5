/*
 * Feeds album photos to an adapter-backed view and makes the list loop when it holds five or more
 * albums: it reports a huge count and maps every position back to a real album with modulo.
 * getView reuses or inflates a row and, when itemWidth is positive, forces the photo into an
 * itemWidth square. It then loads either a drawable resource or an image path through Glide.
 * refreshDataList swaps in a new list and notifies observers so rows are rebound.
 */
package com.ci123.pregnancy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Album;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;

import java.util.List;

public class PregnancyPhotoAdapter extends BaseAdapter {
	private int itemWidth ;
	private List<Album> data;
	public PregnancyPhotoAdapter(List<Album> data, int itemWidth){
		this.data = data;
		this.itemWidth = itemWidth;
	}

	@Override
	public int getCount() {
		int count = data.size();
		// Fewer than five albums gives the real count; five or more reports Integer.MAX_VALUE so
		// the view scrolls as if endless. With 7 albums, position 9 maps to album 9 % 7 = 2.
		if(count < 5f){
			return count;
		}else{
			// 无限
            return Integer.MAX_VALUE;
		}
	}

	public void refreshDataList(List<Album> data){
		this.data = data;
		this.notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		// Returns the wrapped index as the item, not the Album object.
		return position % data.size();
	}

	@Override
	public long getItemId(int position) {
		return position % data.size();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pregnancyphoto, null);
		}

		ImageView photo = (ImageView)convertView.findViewById(R.id.photo);
		if(itemWidth > 0){
			// Only a positive width resizes the photo; the cast expects the photo's layout params
			// to be RelativeLayout params.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)photo.getLayoutParams();
			params.width = itemWidth;
			params.height = itemWidth;
			photo.setLayoutParams(params);
		}
		Utils.Log("itemWidth is " + itemWidth);

		Album mAlbum = data.get(position % data.size());

		convertView.setTag(mAlbum);
		// A positive drawable id takes precedence; imgPath is used only when no drawable id is
		// set.
		if(mAlbum.getDrawableId() > 0){
			if(itemWidth>0){
				GlideApp.with(parent.getContext().getApplicationContext()).load(mAlbum.getDrawableId()).override(itemWidth,itemWidth).centerCrop().dontAnimate().into(photo);
			}else{
				GlideApp.with(parent.getContext().getApplicationContext()).load(mAlbum.getDrawableId()).dontAnimate().into(photo);
			}

		}else{
			if(itemWidth>0){
				GlideApp.with(parent.getContext().getApplicationContext()).load(mAlbum.getImgPath()).dontAnimate().override(itemWidth,itemWidth).centerCrop().into(photo);
			}else{
				GlideApp.with(parent.getContext().getApplicationContext()).load(mAlbum.getImgPath()).dontAnimate().into(photo);
			}

		}

		return convertView;
	}
}
