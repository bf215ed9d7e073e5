/*
 * Builds an emoji picker pane: a ViewPager of 7-column grids, one grid per emoji page from
 * FaceConversionUtil, with a row of dots marking the current page. dealEverything must run before
 * getView returns anything. It inflates the layout and then runs its setup steps in a fixed order:
 * tab button, pages, dots, page listener. The dots depend on the pageViews and pointViews lists
 * that setViewPager creates, so that order cannot be swapped. Tapping a grid cell inserts the
 * emoji's span at the cursor of the EditText given through setEditmessage.
 */
package com.ci123.recons.widget.footer.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.face.ChatEmoji;
import com.ci123.common.face.FaceAdapter;
import com.ci123.common.face.FaceConversionUtil;
import com.ci123.common.face.ViewPagerAdapter;
import com.ci123.pregnancy.R;
import com.ci123.recons.widget.footer.BaseInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EmojiFace implements BaseInterface {

    private Activity context;
    private Button btn_emoji;
    private ViewPager viewPager;
    private LinearLayout layout_point;
    private List<List<ChatEmoji>> emojis;
    /**
     * One dot per page, in the same order as pageViews; draw_Point indexes it by page position.
     */
    private ArrayList<ImageView> pointViews;
    /**
     * pageViews is the list handed to the adapter; emojiViews keeps the emoji grids so the tab
     * button can refill pageViews from them.
     */
    private ArrayList<View> pageViews;
    private ArrayList<View> emojiViews;
    private EditText editmessage;
    private ViewPagerAdapter viewPagerAdapter;
    private View footer_pane_face;

    public EmojiFace(Activity context) {
        this.context = context;
    }

    /**
     * Returns this for chaining; without an EditText, taps on emojis are ignored.
     */
    public EmojiFace setEditmessage(EditText editmessage) {
        this.editmessage = editmessage;
        return this;
    }

    @Override
    public EmojiFace dealEverything() {
        // Inflated with no parent, so the pane has no parent until the caller adds getView() to a
        // layout.
        footer_pane_face = LayoutInflater.from(context).inflate(R.layout.footer_face_pane, null);
        viewPager = (ViewPager) footer_pane_face.findViewById(R.id.vp_contains);
        layout_point = (LinearLayout) footer_pane_face.findViewById(R.id.iv_image);
        btn_emoji = (Button) footer_pane_face.findViewById(R.id.btnemoji);
        init_View();
        setViewPager();
        init_Point();
        init_Data();
        return this;
    }

    private void init_View() {
        // Starts the only tab in its selected look.
        btn_emoji.setBackgroundDrawable(context.getResources().getDrawable(
                R.drawable.bg_face_tab_selected));

        btn_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                btn_emoji.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bg_face_tab_selected));
                // A tab click rebuilds the page list from emojiViews, redraws one dot per page,
                // tells the adapter the set changed and returns to the first page.
                pageViews.clear();
                pageViews.addAll(emojiViews);
                init_Point(); // draw points
                viewPagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(0);
            }
        });
    }

    private void setViewPager() {
        // Each inner list is one page of emojis; an empty outer list gives no pages and later no
        // dots.
        emojis = FaceConversionUtil.getInstace().getFileText(context);
        pointViews = new ArrayList<ImageView>();
        pageViews = new ArrayList<View>();
        emojiViews = new ArrayList<View>();
        // For example, three emoji pages give three grids, each wired to MyItemClick with flag 1,
        // the only flag onItemClick acts on.
        for (int i = 0; i < emojis.size(); i++) {
            GridView view = createGridView();
            FaceAdapter adapter = new FaceAdapter(context, emojis.get(i),
                    null, 10);
            view.setAdapter(adapter);
            view.setOnItemClickListener(new MyItemClick(1));
            view.setNumColumns(7);
            emojiViews.add(view);
        }
        pageViews.addAll(emojiViews);

        viewPagerAdapter = new ViewPagerAdapter(pageViews);
        viewPager.setAdapter(viewPagerAdapter);
    }

    private GridView createGridView() {
        GridView view = new GridView(context);
        // Zero colors and a transparent selector keep the grid and its pressed cells from drawing
        // a background.
        view.setBackgroundColor(0);
        view.setHorizontalSpacing(0);
        view.setVerticalSpacing(0);
        view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        view.setCacheColorHint(0);
        view.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //背景颜色设置为透明
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void init_Data() {
        // Only page selection is handled; the scroll callbacks are empty.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                try {
                    // draw_Point reads assets and can throw; the error is printed and the dots
                    // after the failing one are not updated.
                    draw_Point(arg0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void init_Point() {
        // Removing the old dots first means a second call, after pageViews changes, still gives
        // exactly one dot per page.
        pointViews.clear();
        layout_point.removeAllViews();
        ImageView imageView;
        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(context);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each dot is 5dp square with 7dp to its left; at density 2.0 that is 10 by 10 pixels
            // with a 14-pixel gap.
            layoutParams.leftMargin = dip2px(context, 7f);
            layoutParams.width = dip2px(context, 5f);
            layoutParams.height = dip2px(context, 5f);

            layout_point.addView(imageView, layoutParams);
            if (i == 0) {
                //默认选中第一张图片
                try {
                    // The first dot starts selected to match page 0; a failed asset read leaves
                    // that dot blank but it is still added to pointViews.
                    imageView.setImageBitmap(BitmapFactory.decodeStream(context.getResources().getAssets().open("emoji" + File.separator + "dot_selected.png")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    imageView.setImageBitmap(BitmapFactory.decodeStream(context.getResources().getAssets().open("emoji" + File.separator + "dot_unselected.png")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pointViews.add(imageView);
        }
    }

    public int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 5dp at density 1.5 is
        // 7.5 + 0.5 = 8 pixels.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Marks the dot at index as selected and every other dot as unselected, decoding both bitmaps
     * from assets again on each call; an index outside the list leaves all dots unselected, and an
     * asset that cannot be opened throws to the caller.
     */
    public void draw_Point(int index) throws Exception {
        for (int i = 0; i < pointViews.size(); i++) {
            if (index == i) {
                pointViews.get(i).setImageBitmap(BitmapFactory.decodeStream(context.getResources().getAssets().open("emoji" + File.separator + "dot_selected.png")));
            } else {
                pointViews.get(i).setImageBitmap(BitmapFactory.decodeStream(context.getResources().getAssets().open("emoji" + File.separator + "dot_unselected.png")));
            }
        }
    }

    class MyItemClick implements AdapterView.OnItemClickListener {
        /**
         * Only the value 1 is handled; any other value makes clicks do nothing.
         */
        private int flag;

        public MyItemClick(int flag) {
            this.flag = flag;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            if (editmessage != null) {
                if (flag == 1) {
                    // The emoji is read from the tag on the cell's image view, not looked up by
                    // position.
                    ChatEmoji emoji = (ChatEmoji) view.findViewById(R.id.item_iv_face).getTag();
                    // Cells whose emoji has an empty or null character insert nothing.
                    if (TextUtils.isEmpty(emoji.getCharacter())) {
                        return;
                    }
                    SpannableString spannableString = FaceConversionUtil.getInstace().addFace(context, emoji.getFaceName(), emoji.getCharacter());
                    // The span goes in at the cursor, or at the start of a selection, without
                    // replacing selected text.
                    int index = editmessage.getSelectionStart();
                    Editable editable = editmessage.getEditableText();
                    editable.insert(index, spannableString);
                }
            }
        }
    }

    @Override
    public View getView() {
        // Null until dealEverything has run.
        return footer_pane_face;
    }


}
