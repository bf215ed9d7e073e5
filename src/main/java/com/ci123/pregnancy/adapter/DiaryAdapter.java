/*
 * Lists diary entries from DiaryUtils objects. Each row uses one of two layouts in the same item
 * view: a text-only block when the entry has no image, or a block with the image, content and
 * date. The created date, expected as yyyy-MM-dd, is split and rebuilt with localized year, month
 * and day strings. The entry id is stored as the row view's tag.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.diary.DiaryUtils;
import com.ci123.pregnancy.helper.GlideModuleConfig;

import java.util.List;

/**
 * 日记界面适配器
 */
public class DiaryAdapter extends BaseAdapter {
	Context context;
	List<DiaryUtils> list;
	public DiaryAdapter(Context context,List<DiaryUtils> list) {
		this.context=context;
		this.list=list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Builds a brand-new row view on each call, with no recycled view and no parent.
		return getView(position, null, null);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.diarylist_item, null);
		}
		RelativeLayout re_01=(RelativeLayout)convertView.findViewById(R.id.re_01);
		RelativeLayout re_02=(RelativeLayout)convertView.findViewById(R.id.re_02);

		// The id string must parse as an integer, or Integer.valueOf throws NumberFormatException.
		int id=Integer.valueOf(list.get(position).getId());
		String date=list.get(position).getDate_created();//"yyyy-MM-dd"格式的日期
		String image=list.get(position).getImage();
		String content=list.get(position).getContent();

		// Relies on the date having at least three dash-separated parts; fewer parts throws
		// ArrayIndexOutOfBoundsException when reading month or day.
		String[] dateStr=date.split("-");
		String year=dateStr[0];
		String month=dateStr[1];
		String day=dateStr[2];

		TextView content_2=(TextView)convertView.findViewById(R.id.content_2);
		TextView date_2=(TextView)convertView.findViewById(R.id.date_2);
		TextView content_1=(TextView)convertView.findViewById(R.id.content_1);
		TextView date_1=(TextView)convertView.findViewById(R.id.date_1);
		ImageView iv=(ImageView)convertView.findViewById(R.id.iv);

		// With no image, re_02 shows the text and re_01 is hidden. The unused block's content is
		// cleared because the row view may be recycled from the other layout.
		if(TextUtils.isEmpty(image)){
			re_01.setVisibility(View.GONE);
			re_02.setVisibility(View.VISIBLE);
			content_1.setText("");
			content_2.setText(content);
			date_2.setText(year+CiApplication.getInstance().getString(R.string.year)+month+CiApplication.getInstance().getString(R.string.month)+day+CiApplication.getInstance().getString(R.string.day_));
		}else{
			re_01.setVisibility(View.VISIBLE);
			re_02.setVisibility(View.GONE);
			content_1.setText(content);
			content_2.setText("");
			date_1.setText(year+CiApplication.getInstance().getString(R.string.year)+month+CiApplication.getInstance().getString(R.string.month)+day+CiApplication.getInstance().getString(R.string.day_));

			// Only rows that have an image load one, scaled to fit the ImageView width.
			GlideModuleConfig.loadIntoUseFitWidth(context, image, iv);
		}

		// The tag carries the diary id so the list's users can read it back from the row view.
		convertView.setTag(id);
		return convertView;
	}
}
