/*
 * Builds a reply bar from an inflated layout: a text field, a send button, an album button, a
 * toggle between the soft keyboard and an emoji panel, and a preview of a chosen picture.
 * Construction reads the haspic and useedit attributes. Then init inflates the layout, loads emoji
 * pages from FaceConversionUtil and runs four setup steps in a fixed order, because the dot row
 * and the pager adapter need the page lists built first. The emoji panel is a ViewPager over
 * pageViews, with one dot per page that is redrawn on each page change. Tapping an emoji inserts
 * its span at the cursor, while tapping a large expression records its id in flag and forwards the
 * click to sendexpreListener. Picture previews are added by addImage and removed through their
 * delete buttons, which report the file path to ImgDeleteCallBack.
 */
package com.ci123.common.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 表情和输入框的封装,包含相机,选中图片,文字输入,表情键盘的切换
 */
@SuppressLint("HandlerLeak")
public class FaceRelativeLayout extends RelativeLayout {
	//ViewPager
	private ViewPager vp_face;
	//表情的data
	private List<List<ChatEmoji>> emojis;
	//表情下方的小圆点的容器
	private LinearLayout layout_point;
	//所有小圆点的IamgeView
	private ArrayList<ImageView> pointViews;
	//ViewPager的Adapter
	private ViewPagerAdapter mViewPagerAdapter;
	//所有需要现实的view集合
	private ArrayList<View> pageViews;
	//表情的集合
	private ArrayList<View> emojiViews;
	//大表情的集合
	private ArrayList<View> expressionViews;
	//已选图片的容器
	private LinearLayout gallery;
	//右上角的图片
	private boolean useGalleryTop=true;
	/**
	 * Single-picture preview used when useGalleryTop is true; otherwise addImage appends
	 * thumbnails to gallery instead.
	 */
	private RelativeLayout gallery_top;
	//需要的context参数
	private Context context;
	//主要用于获取键盘的显示,隐藏
	private EditText editmessage;
	//表情的按钮
	private Button btnemoji;
	//图片添加的按钮(文字下方)
	private ImageButton btn_camera;
	/**
	 * Called by the album button; until setPicListener is called it stays null and album taps do
	 * nothing.
	 */
	private View.OnClickListener picListener;

	//表情和键盘的切换
	private View facepanelView;

	public ImageButton getSendReply() {
		return sendReply;
	}

	/**
	 * setSendListener acts on whatever button this field holds at that moment, so a button passed
	 * here only gets a listener from later setSendListener calls.
	 */
	public void setSendReply(ImageButton sendReply) {
		this.sendReply = sendReply;
	}

	//文字发送
	private ImageButton sendReply;

	/**
	 * Returns the emoji panel so callers can check or change its visibility.
	 */
	public View getView(){
		return facepanelView;
	}


	public void setHint(String hint) {
		editmessage.setHint(hint);
	}

	public void setContent(String content){
		this.editmessage.setText(content);
	}

	public String getContent(){
		return this.editmessage.getText().toString();
	}

	/**
	 * Init_View applies haspic only once, during construction, so calling this afterwards does not
	 * show or hide the album button.
	 */
	public void setHaspic(boolean haspic) {
		this.haspic = haspic;
	}

	//标识是否显示图片添加按钮,默认有
	private boolean haspic = true;
	//标识是否需要输入框的功能,默认有
	private boolean useedit = true;

	public void setPicListener(View.OnClickListener l) {
		this.picListener = l;
	}
	public void setSendexpreListener(View.OnClickListener l) {
		this.sendexpreListener = l;
	}
	/**
	 * Receives large-expression taps and must be set before such a tap, because MyItemClick calls
	 * it without a null check.
	 */
	private View.OnClickListener sendexpreListener;

	public FaceRelativeLayout(Context context) {
		super(context);
		this.context = context;
		init();
	}

	/**
	 * Attributes are read before init because Init_View uses haspic and useedit to decide which
	 * controls to show.
	 */
	public FaceRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FaceRelativeLayout);
		// A missing attribute keeps the default true.
		haspic = array.getBoolean(R.styleable.FaceRelativeLayout_haspic, true);
		useedit = array.getBoolean(R.styleable.FaceRelativeLayout_useedit, true);
		this.context = context;
		init();
	}

	/**
	 * Same order as the two-argument constructor: read attributes, store the context, then build
	 * the views.
	 */
	public FaceRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FaceRelativeLayout);
		haspic = array.getBoolean(R.styleable.FaceRelativeLayout_haspic, true);
		useedit = array.getBoolean(R.styleable.FaceRelativeLayout_useedit, true);
		this.context = context;
		init();
	}

	/**
	 * 初始化控件
	 */
	private void init() {
		// Inflation must come first, because every findViewById in Init_View depends on the layout
		// attached here.
		inflate(context,R.layout.layout_facerelativelayout, this);
		// Each inner list becomes one emoji page in the pager.
		emojis = FaceConversionUtil.getInstace().getFileText(context);
		Init_View();
		// Init_viewPager creates pointViews and pageViews, which Init_Point fills with dots and
		// Init_Data hands to the adapter.
		Init_viewPager();
		Init_Point();
		Init_Data();
	}


	/**
	 * 初始化表情控件
	 */
	private void Init_View() {
		vp_face = (ViewPager)findViewById(R.id.vp_contains);
		layout_point = (LinearLayout)findViewById(R.id.iv_image);
		facepanelView=findViewById(R.id.facepanel);
		btnemoji = (Button)findViewById(R.id.btnemoji);
		btn_camera = (ImageButton)findViewById(R.id.btn_album);
		Utils.wipeListViewHighlights(vp_face);//去掉滑动点击的高亮
		gallery = (LinearLayout)findViewById(R.id.gallery);
		gallery_top = (RelativeLayout)findViewById(R.id.gallery_top);
		EditText editText = (EditText)findViewById(R.id.facelayout_edittext);
		setEditmessage(editText);
		ImageButton sendreply = (ImageButton)findViewById(R.id.facelayout_sendreply);
		setSendReply(sendreply);
		// Without the edit field, the send button is hidden too and its click listener is cleared.
		if(useedit){
			editText.setVisibility(VISIBLE);
			sendreply.setVisibility(VISIBLE);
		}else{
			editText.setVisibility(GONE);
			sendreply.setVisibility(GONE);
			sendreply.setOnClickListener(null);
		}
		if(!haspic){
			btn_camera.setVisibility(GONE);
		}else {
			btn_camera.setVisibility(VISIBLE);
		}
		//初始化ViewPager第一页显示emoji
		btnemoji.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_face_tab_selected));
		// Resets the pager to the emoji pages: rebuilds pageViews, redraws one dot per page and
		// returns to page 0.
		btnemoji.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				btnemoji.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_face_tab_selected));
				// Clearing before addAll keeps the list from growing on repeated taps.
				pageViews.clear();

				pageViews.addAll(emojiViews);
				// Dots must be rebuilt after pageViews changes, because Init_Point makes one dot
				// per page.
				Init_Point();
				mViewPagerAdapter.notifyDataSetChanged();
				vp_face.setCurrentItem(0);
			}
		});
		// Forwards the tap to picListener, so the caller decides how a picture is chosen.
		btn_camera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				if(picListener != null){
					picListener.onClick(v);
				}
			}
		});
		// Toggles between the emoji panel and the soft keyboard, setting a different button
		// background for each state.
		findViewById(R.id.btn_face).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (facepanelView.getVisibility()==View.VISIBLE) {//facepanelView是否显示
					v.setBackgroundResource(R.drawable.btn_reply_emoji_keyboard);
					facepanelView.setVisibility(View.GONE);// 隐藏FaceView
					//重新显示键盘
					InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(editmessage, 0);
				} else {
					v.setBackgroundResource(R.drawable.btn_reply_keyboard);
					//隐藏键盘
					InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					// Hides the keyboard, then shows the panel and keeps focus in the field, so
					// later emoji insertions land at its cursor.
					imm.hideSoftInputFromWindow(editmessage.getWindowToken(), 0);
					facepanelView.setVisibility(View.VISIBLE);//显示FaceView
					editmessage.requestFocus();

				}
			}
		});
	}

	/** Id of the large expression tapped last (sent by PostDetail as its quick reply). */
	public int flag;

	/** The container of the chosen picture (the top preview). */
	public RelativeLayout getRelativepic() {
		return gallery_top;
	}

	/** The image view of the chosen picture. */
	public ImageView getImgadd() {
		return (ImageView) findViewById(R.id.gallery_top_image);
	}

	public EditText getEt_sendmessage() {
		return editmessage;
	}

	/** Listener of the delete button on the chosen picture. */
	public void setPicDeleteListener(View.OnClickListener l) {
		// Replaces the delete listener set by addImageTop, until addImageTop runs again and sets
		// its own.
		findViewById(R.id.gallery_top_delete).setOnClickListener(l);
	}

	/** Listener of the send button. */
	public void setSendListener(View.OnClickListener l) {
		// Attaches to the button found in Init_View, or to one passed to setSendReply earlier.
		sendReply.setOnClickListener(l);
	}

	public EditText getEditmessage() {
		return editmessage;
	}

	public void setEditmessage(EditText editmessage) {
		this.editmessage = editmessage;
	}

	/**
	 * 隐藏FacePanel
	 */
	public void hidenFacepanelView(){
		// Only hides the panel; the keyboard and the toggle button's background are left as they
		// are.
		if(facepanelView!=null)
			facepanelView.setVisibility(View.GONE);
	}

	/**
	 * 按名称查找drawable资源的id
	 * @param name
	 * @return
	 */
	private int getDrawable(String name){
		// Returns 0 when no drawable of that name exists in this app's package.
		return getResources().getIdentifier(name, "drawable", getContext().getPackageName());
	}

	/**
	 * 初始化ViewPager页面
	 */
	private void Init_viewPager() {
		// Creates the lists shared by Init_Point, Init_Data and the emoji tab button.
		pointViews = new ArrayList<ImageView>();
		pageViews = new ArrayList<View>();
		emojiViews = new ArrayList<>();
		//emoji表情
		int count = emojis.size();

		int columns = 7;

		for (int i = 0; i < count;i++) {
			GridView view = createGridView();
			FaceAdapter adapter = new FaceAdapter(context, emojis.get(i),null,10);
			view.setAdapter(adapter);
			// MyItemClick(1) marks emoji pages, whose taps insert text into the field.
			view.setOnItemClickListener(new MyItemClick(1));
			view.setNumColumns(columns);
			emojiViews.add(view);
		}
		expressionLists = new ArrayList<>();
		List<BigExpression> listE1 = new ArrayList<>();
		// Large expression pages hold ids 1 to 6 and 19 to 24; each drawable name is "e" plus the
		// id, so id 19 looks up e19.
		for (int i = 1;i<=6;i++){
			BigExpression expression = new BigExpression();
			expression.setId(i);
			expression.setDrawableId(getDrawable("e".concat(i+"")));
			listE1.add(expression);
		}
		expressionLists.add(listE1);

		List<BigExpression> listE2 = new ArrayList<>();
		for (int i = 19;i<=24;i++){
			BigExpression expression = new BigExpression();
			expression.setId(i);
			expression.setDrawableId(getDrawable("e".concat(i+"")));
			listE2.add(expression);
		}
		expressionLists.add(listE2);
		expressionViews = new ArrayList<>();
		for (int i = 0;i< expressionLists.size();i++){
			GridView view = createGridView();
			// MyItemClick(2) marks these pages, whose taps send the expression instead of
			// inserting it.
			view.setOnItemClickListener(new MyItemClick(2));
			view.setNumColumns(3);
			if (i == 0){
				view.setAdapter(new FaceAdapter(context,null,expressionLists.get(i),12));
			}else {
				view.setAdapter(new FaceAdapter(context,null,expressionLists.get(i),0));
			}
			expressionViews.add(view);
		}

		// Only the emoji pages go into pageViews here, so the pager starts on them.
		pageViews.addAll(emojiViews);
	}

	/**
	 * 生成并设置GridView
	 * @return
	 */
	private GridView createGridView() {
		GridView view = new GridView(context);
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setHorizontalSpacing(0);
		view.setVerticalSpacing(0);
		// Columns share the full width.
		view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		view.setCacheColorHint(Color.TRANSPARENT);
		view.setSelector(new ColorDrawable(Color.TRANSPARENT));
		view.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		view.setGravity(Gravity.CENTER);
		return view;
	}

	/**
	 * 初始化表情下的小点
	 */
	private void Init_Point() {
		// Old dots are cleared first, so a rebuild after the page list changes does not append to
		// the previous row.
		pointViews.clear();
		layout_point.removeAllViews();
		ImageView imageView;
		//这里设置小点的数量
		for (int i = 0; i < pageViews.size(); i++) {
			imageView = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// Each dot is 5dp square with a 7dp left gap; at density 2.0, dip2px gives 10px and
			// 14px.
			params.leftMargin = dip2px(context,7);
			params.width = dip2px(context,5);
			params.height = dip2px(context,5);
			layout_point.addView(imageView, params);
			// The first dot starts selected to match page 0; a failed asset read only prints the
			// error and leaves that dot without an image.
			if (i == 0) {
				try {
					imageView.setImageBitmap(BitmapFactory.decodeStream(getResources().getAssets().open("emoji" + File.separator + "dot_selected.png")));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					imageView.setImageBitmap(BitmapFactory.decodeStream(getResources().getAssets().open("emoji" + File.separator + "dot_unselected.png")));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			pointViews.add(imageView);
		}
	}

	/*dp转换为px*/
	public int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel: 5dp at density 1.5 gives 7.5
		// + 0.5 = 8px instead of truncating to 7.
		return (int) (dipValue * scale + 0.5f);
	}

	private List<List<BigExpression>> expressionLists;

	/**
	 * 填充ViewPager的数据适配器
	 */
	private void Init_Data() {
		mViewPagerAdapter = new ViewPagerAdapter(pageViews);
		vp_face.setAdapter(mViewPagerAdapter);
		// Page changes redraw the dots; asset errors there are caught and printed so paging goes
		// on.
		vp_face.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				try {
					draw_Point(position);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 对图片进行处理,用户展示图片添加和删除
	 * @param filepath 图片的filepath
	 */

	public void addImage(final String filepath) {
		// useGalleryTop chooses between one top preview and a row of thumbnails in gallery.
		if(useGalleryTop){
			addImageTop(filepath);
		}else {
			gallery_top.setVisibility(GONE);
			gallery.setVisibility(VISIBLE);
			final View rootView = LayoutInflater.from(context).inflate(R.layout.item_imagechooser_comment, null);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rootView.getLayoutParams();
			// A view inflated with a null root has no layout params, so they are built here. The
			// margin is the integer part of Utils.getDisplayDensity times 6, because the cast
			// applies before the multiply; a value of 2.75 gives 12px.
			if(lp == null){
				lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
				lp.setMargins((int)Utils.getDisplayDensity(context)*6,0,0,0);
				rootView.setLayoutParams(lp);
			}
			gallery.addView(rootView);
			ImageView bbs_addpic = (ImageView)rootView.findViewById(R.id.bbs_addpic);// 获取小图片的控件
			ImageButton pic_delete = (ImageButton)rootView.findViewById(R.id.pic_delete);
			//删除按钮
			pic_delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					gallery.removeView(rootView);
					if(imgDeleteCallBack != null){
						imgDeleteCallBack.delete(filepath);
					}
				}

			});
			// Loads the file center-cropped to 33 times the truncated density value on each side.
			GlideApp.with(context).load(new File(filepath))
					.override((int)Utils.getDisplayDensity(context)*33, (int)Utils.getDisplayDensity(context)*33).centerCrop().into(bbs_addpic);
		}
	}

	/**
	 * 对图片进行处理,用于展示图片,添加和删除
	 * @param filepath
	 */
	public void addImageTop(final String filepath){
		// Shows one picture at a time: each call reuses the same views, replaces the image and
		// rebinds delete to the new path.
		gallery_top.setVisibility(VISIBLE);
		gallery.setVisibility(GONE);
		ImageButton gallery_top_delete = (ImageButton)findViewById(R.id.gallery_top_delete);
		ImageView gallery_top_image = (ImageView)findViewById(R.id.gallery_top_image);
		gallery_top_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only hides the preview; the image stays set until the next addImageTop call.
				gallery_top.setVisibility(GONE);
				if(imgDeleteCallBack != null){
					imgDeleteCallBack.delete(filepath);
				}
			}
		});
		GlideApp.with(context).load(new File(filepath))
				.override((int)Utils.getDisplayDensity(context)*51, (int)Utils.getDisplayDensity(context)*51).centerCrop().into(gallery_top_image);
	}

	/**
	 *设置图片删除的时候的回调函数
	 * @param imgDeleteCallBack
	 */
	public void setImgDeleteCallBack(ImgDeleteCallBack imgDeleteCallBack) {
		this.imgDeleteCallBack = imgDeleteCallBack;
	}

	private ImgDeleteCallBack imgDeleteCallBack;

	/**
	 * 删除所有的未上传的图片
	 */
	public void deleteAllImages(){
		// Unlike the delete buttons, clearing here does not call imgDeleteCallBack.
		if(useGalleryTop){
			gallery_top.setVisibility(GONE);
		}else {
			gallery.removeAllViews();
			gallery.invalidate();
		}
	}


	/**
	 * 图片删除时候的回调函数
	 */
	public interface ImgDeleteCallBack{
		/**
		 * Receives the file path that was passed to addImage or addImageTop.
		 */
		public void delete(String filepath);
	}
	/**
	 * 绘制表情下的小点
	 */
	public void draw_Point(int index) throws Exception{
		// Decodes a fresh bitmap from assets for every dot on each page change; an asset failure
		// throws out of the loop and leaves the remaining dots unchanged.
		for (int i = 0; i < pointViews.size(); i++) {
			if (index == i) {
				pointViews.get(i).setImageBitmap(BitmapFactory.decodeStream(getResources().getAssets().open("emoji" + File.separator + "dot_selected.png")));
			} else {
				pointViews.get(i).setImageBitmap(BitmapFactory.decodeStream(getResources().getAssets().open("emoji" + File.separator + "dot_unselected.png")));
			}
		}
	}

	/**
	 * 表情点击事件
	 * 点击后在输入框显示
	 */
	class MyItemClick implements AdapterView.OnItemClickListener {

		private int flag;
		//flag=1:emoji
		//flag=2:big emoji
		public MyItemClick(int i) {
			flag = i;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			if(flag == 1){
				// The emoji comes from the tag on the item's image view, not from the adapter;
				// items with an empty character are ignored.
				ChatEmoji emoji = (ChatEmoji) view.findViewById(R.id.item_iv_face).getTag();
				if (!TextUtils.isEmpty(emoji.getCharacter())) {
					SpannableString spannableString = FaceConversionUtil.getInstace().addFace(FaceRelativeLayout.this.getContext(), emoji.getFaceName(),emoji.getCharacter());
					int index = editmessage.getSelectionStart(); //获取光标所在位置
					Editable edit = editmessage.getEditableText();//获取EditText的文字
					// Inserting at selectionStart keeps any selected text, which ends up after the
					// emoji.
					edit.insert(index,spannableString);
				}
			}else {
				// Stores the id on the outer view before calling the listener, so the listener can
				// read it from flag.
				FaceRelativeLayout.this.flag = ((BigExpression) parent.getItemAtPosition(position)).getId();
				FaceRelativeLayout.this.sendexpreListener.onClick(view);
			}
		}

	}

}
