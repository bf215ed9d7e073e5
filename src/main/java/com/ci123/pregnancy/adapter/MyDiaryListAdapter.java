/*
 * Shows diary entries using one of two layouts. re_01 holds an image plus text, and re_02 holds
 * text only; the choice depends on whether the entry has an image path. Each date is split on "-"
 * and shown as year年month月day日. The entry id is stored as the row view's tag.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.db.Diary;

import java.util.List;

public class MyDiaryListAdapter extends BaseAdapter {

	Context context;
	/**
	 * Held by reference, so changes to the list show only after notifyDataSetChanged is called.
	 */
	List<Diary> list;

	public MyDiaryListAdapter(Context context, List<Diary> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns a freshly built row View rather than the Diary entry itself.
		return getView(position, null, null);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// No view holder is used, so every bind repeats all the findViewById lookups.
			convertView = LayoutInflater.from(context).inflate(R.layout.diarylist_item, null);
		}
		RelativeLayout re_01 = (RelativeLayout) convertView.findViewById(R.id.re_01);
		RelativeLayout re_02 = (RelativeLayout) convertView.findViewById(R.id.re_02);
		int id = Integer.valueOf(list.get(position).getId());
		String date = list.get(position).getDate_created();
		String image = list.get(position).getImage();
		String content = list.get(position).getContent();
		// The date must have at least three "-"-separated parts; with fewer, reading dateStr[1] or
		// dateStr[2] throws.
		String[] dateStr = date.split("-");
		String year = dateStr[0], month = dateStr[1], day = dateStr[2];
		TextView content_2 = (TextView) convertView.findViewById(R.id.content_2);
		TextView date_2 = (TextView) convertView.findViewById(R.id.date_2);
		TextView content_1 = (TextView) convertView.findViewById(R.id.content_1);
		TextView date_1 = (TextView) convertView.findViewById(R.id.date_1);
		ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
		// "".equals(null) is false, and the null test comes before length(), so a null image
		// reaches the text-only branch without throwing.
		if ("".equals(image) || image == null || image.length() == 0) {
			re_01.setVisibility(View.GONE);
			re_02.setVisibility(View.VISIBLE);
			// Blanks the text of the hidden layout so that a recycled row shows no stale content
			// there.
			content_1.setText("");
			content_2.setText(content);
			date_2.setText(year + "年" + month + "月" + day + "日");
		} else {

			re_01.setVisibility(View.VISIBLE);
			re_02.setVisibility(View.GONE);

			content_1.setText(content);
			content_2.setText("");

			date_1.setText(year + "年" + month + "月" + day + "日");

			// Decodes the file in full on every bind; when decoding fails decodeFile returns null,
			// which leaves the ImageView empty.
			iv.setImageBitmap(BitmapFactory.decodeFile(image));
		}
		convertView.setTag(id);

		return convertView;
	}
}
