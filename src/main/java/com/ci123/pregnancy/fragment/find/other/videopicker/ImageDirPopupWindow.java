/*
 * Shows a list of image or video folders in a popup that fills the screen width and 70 percent of
 * its height. The list constructor picks the adapter type from the first folder's class and builds
 * the view; tapping an item forwards it to the registered listener and then dismisses, and tapping
 * the margin view also dismisses. Every dismissal hides the dark background view passed in by the
 * caller.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ci123.pregnancy.R;

import java.util.ArrayList;
import java.util.List;

public class ImageDirPopupWindow extends PopupWindow implements View.OnClickListener{
	private LayoutInflater layoutInflater;
	private View view;
	private ListView listView;
	private View marginView;
	private int marginPx;
	private Context context;
	private List<? extends Object> folderList = new ArrayList<>();
	private ImageDirPopupWindowAdapter adapter;
	private ImageDirPopupWindowListener listener;
	private View blackBg;
	private int type = -1;

	public ImageDirPopupWindow(Context context) {
		super(context);
	}

	public ImageDirPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageDirPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ImageDirPopupWindow(Context context, List<? extends Object> folderList, View blackBackground) {
		super(context);
		this.blackBg = blackBackground;
		this.context = context;
		this.folderList = folderList;
		// The type is judged from the first element only; an empty list, or a first element of
		// neither folder class, leaves type at -1 for the adapter.
		if (folderList.size() > 0) {
			if (folderList.get(0) instanceof ImageFolder) {
				type = ImageDirPopupWindowAdapter.TYPE_IMAGE;
			} else if (folderList.get(0) instanceof VideoFolder) {
				type = ImageDirPopupWindowAdapter.TYPE_VIDEO;
			}
		}
		initView();
	}

	private void initView() {
		layoutInflater = LayoutInflater.from(context);
		view = layoutInflater.inflate(R.layout.new_imagepicker_pop_list_dir, null);
		marginView = view.findViewById(R.id.margin);
		marginView.setOnClickListener(this);
		this.setContentView(view);

		this.setAnimationStyle(R.style.anim_popup_dir);
		int h = context.getResources().getDisplayMetrics().heightPixels;
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置外部宽度
		// For example, a 1920-pixel-tall display gives a popup height of 1344 pixels.
		this.setHeight((int) (h * 0.7)); //设置外部高度
		this.setOutsideTouchable(true);//设置外部为可触摸
		this.setTouchable(true);//使整个弹窗都可以响应点击事件
		this.setFocusable(true);//怎使整个弹窗获取焦点，事件分发到此才能响应
		this.setBackgroundDrawable(new BitmapDrawable());//设置响应返回键的起决定因素
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// blackBg comes from the list constructor and must be non-null, since this runs on
				// every dismissal.
				blackBg.setVisibility(View.GONE);
			}
		});
		listView = (ListView)view.findViewById(R.id.listView);
		adapter = new ImageDirPopupWindowAdapter(context, type, folderList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (listener != null) {
					listener.onPopWindowItemClick(parent, view, position, id);
				}
				// The listener runs while the popup is still showing; dismissing afterwards also
				// fires the dismiss listener that hides blackBg.
				dismiss();
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the margin view is registered with this listener, so this is the
		// tap-outside-the-list path.
		if (id == R.id.margin) {
			ImageDirPopupWindow.this.dismiss();
		}
	}

	public void setImageDirPopupWindowListener(ImageDirPopupWindowListener listener) {
		this.listener = listener;
	}

	public void setMargin(int margin) {
		this.marginPx = margin;
	}

	public interface ImageDirPopupWindowListener {
		public void onPopWindowItemClick(AdapterView<?> parent, View view, int position, long id);
	}
}
