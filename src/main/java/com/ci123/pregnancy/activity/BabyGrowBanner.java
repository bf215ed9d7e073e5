/*
 * Shows a scrolling timeline of forty numbered week circles under a banner image. It keeps the
 * title, week number and date range in step with the circle at the screen centre. onCreate fills
 * the header from the intent's week and firstCalendar. onPreDraw then runs once to size the
 * containers and call createtext, which adds the circles. A delayed runnable scrolls to the
 * starting week, so it needs those circles to exist by then. onScroll rewrites the shared week and
 * calendars, and onJustify snaps back to that week's circle.
 */
package com.ci123.pregnancy.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.common.scrollview.ExtendedHorizontalScrollView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.util.Utils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BabyGrowBanner extends BaseActivity implements ViewTreeObserver.OnPreDrawListener,
        ExtendedHorizontalScrollView.OnScrollListener {
    @BindView(R.id.baby_grow_banner)
    ImageView baby_grow_banner;
    @BindView(R.id.scrollcontainer)
    ViewGroup scrollcontainer;
    @BindView(R.id.statecontainer)
    ViewGroup statecontainer;
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.stage_1)
    TextView stage_1;
    @BindView(R.id.stage_2)
    TextView stage_2;
    @BindView(R.id.stage_3)
    TextView stage_3;
    @BindView(R.id.indexofweek)
    TextView indexofweek;
    @BindView(R.id.valueofweek)
    TextView valueofweek;
    @BindView(R.id.text_container)
    LinearLayout text_container;
    @BindView(R.id.scroller)
    ExtendedHorizontalScrollView scroller;
    @BindView(R.id.indicatorlayout)
    RelativeLayout indicatorlayout;
    /**
     * Measures shared by onPreDraw, createtext and the scroll callbacks; totalGap accumulates
     * across createtext's loop.
     */
    private int screenWidth, contentWidth, size, week, totalGap,gap,paddingLeft;
    private SimpleDateFormat sdf;
    private Calendar firstCalendar, startCalendar, endCalendar;
    private TextView text;
    /**
     * Half-width in dp subtracted on both banner margins and twice from the container width.
     */
    private int firstDotHalfDp = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_babygrowbanner);
        ButterKnife.bind(this);
        sdf = new SimpleDateFormat("MM月dd日", Locale.SIMPLIFIED_CHINESE);
        try {
            baby_grow_banner.setImageBitmap(readBitmap(BabyGrowBanner.this, R.drawable.baby_grow_banner));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)baby_grow_banner.getLayoutParams();
        // Half the screen minus 12dp on each side lets either end of the banner scroll to the
        // screen centre; on a 1080px screen at density 3 that is 540 - 36 = 504px.
        params.leftMargin = getResources().getDisplayMetrics().widthPixels/2 - (int)TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP,firstDotHalfDp,getResources().getDisplayMetrics());
        params.rightMargin = getResources().getDisplayMetrics().widthPixels/2 - (int)TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP,firstDotHalfDp,getResources().getDisplayMetrics());
        baby_grow_banner.setLayoutParams(params);

        size = getResources().getDimensionPixelOffset(R.dimen.baby_grow_circle_size);
        week = getIntent().getIntExtra("week", 1);
        firstCalendar = (Calendar) getIntent().getSerializableExtra("firstCalendar");
        setActionTitle(String.format(getString(R.string.orderweek), week));

        startCalendar = (Calendar) firstCalendar.clone();
        // Week n starts (n-1)*7 days after firstCalendar, so week 3 starts 14 days later and ends
        // 6 days after that.
        startCalendar.add(Calendar.DAY_OF_MONTH, 0 + (week - 1) * 7);

        endCalendar = (Calendar) startCalendar.clone();
        endCalendar.add(Calendar.DAY_OF_MONTH, 6);
        //滑动时更改标题
        scroller.setOnScrollListener(this);
        indexofweek.setText(""+week);
        valueofweek.setText(sdf.format(startCalendar.getTime())+"-"+sdf.format(endCalendar.getTime()));

        // The sizing needs measured widths, so it waits for the first pre-draw pass.
        container.getViewTreeObserver().addOnPreDrawListener(this);
        scroller.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Puts the current week's circle under the centre, subtracting paddingLeft because
                // it shifts every circle right.
                scroller.smoothScrollBy(text_container.getChildAt(week - 1).getLeft() - paddingLeft, 0);

            }
        }, 1000);
    }

    /**
     * RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888 for the large
     * banner.
     */
    public Bitmap readBitmap(Context context, int resId) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inInputShareable = true;
            opt.inPurgeable = true;
            InputStream is = context.getResources().openRawResource(resId);
            return BitmapFactory.decodeStream(is, null, opt);
    }

    private void createtext() {
        contentWidth = contentWidth+(size/2);
        int totalWeek = 40;
        int gap_ = 0;
        for (int i = 1; i <= totalWeek; i++) {
            text = new TextView(this);
            text.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
            if(i!=1 && i!=totalWeek){
                // Splits the space still unused evenly over the gaps left to place (before circles
                // i to 40), carrying rounding forward: with 200px spare, i=2 gets 200/39 = 5 and
                // i=3 gets 195/38 = 5.
                gap = (contentWidth-totalGap-size*totalWeek)/(totalWeek-i+1);
                totalGap += gap;
                params.leftMargin = gap;
            }else if(i==totalWeek){
                // The last gap takes the remainder so circles plus gaps fill contentWidth exactly;
                // circle 1 gets no margin.
                params.leftMargin = contentWidth-size*totalWeek-totalGap;
            }
            text.setLayoutParams(params);
            // stage_1 spans from the container edge through circle 12, padding and gaps included;
            // gap_ keeps those gaps for stage_2.
            if(i==12){
                gap_ = totalGap;
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) stage_1.getLayoutParams();
                params1.width = size * i + totalGap + paddingLeft;
                stage_1.setLayoutParams(params1);
            }
            if(i==28){
                params = (LinearLayout.LayoutParams) stage_2.getLayoutParams();
                // Covers circles 13 to 28 and only the gaps added after circle 12.
                params.width = size * 16 + totalGap-gap_;
                stage_2.setLayoutParams(params);
            }
            text.setText("" + i);
            text.setTextSize(18);
            text.getPaint().setFakeBoldText(true);
            text_container.addView(text);
        }
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the containers are sized and the circles added only once.
        container.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        contentWidth = baby_grow_banner.getWidth();
        Utils.Log("screenWidth is " + screenWidth+" contentWidth is "+contentWidth);

        //setting bottom view's width
        int width = contentWidth + screenWidth-(int)TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP,firstDotHalfDp,getResources().getDisplayMetrics())*2;
        // Banner width plus screen width minus 24dp matches the banner with its two margins.
        scrollcontainer.getLayoutParams().width = width;
        statecontainer.getLayoutParams().width = width;

        // Centres circle 1 on screen; every scroll target subtracts it.
        paddingLeft = screenWidth / 2 - size/2;
        text_container.setPadding(paddingLeft, 0, 0, 0);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorlayout.getLayoutParams();
        params.leftMargin = screenWidth/2-indicatorlayout.getWidth()/2;
        createtext();
        // Returning true lets this frame draw.
        return true;
    }

    @Override
    public void onScroll(int l) {
        for (int i=0; i<text_container.getChildCount(); i++) {
            View child = text_container.getChildAt(i);
            // A probe point 21dp past the centre offset picks the circle; if it falls in a gap,
            // nothing changes.
            int delat = paddingLeft+l+Utils.dipToPX(BabyGrowBanner.this,0+21);
            if (delat >=child.getLeft() && delat<=child.getRight()) {
                week = i+1;
                setActionTitle(String.format(getString(R.string.orderweek), week));
                indexofweek.setText(""+week);
                startCalendar = (Calendar) firstCalendar.clone();
                // Same date rule as onCreate with i as the zero-based week.
                startCalendar.add(Calendar.DAY_OF_MONTH,  0+ i * 7);
                endCalendar = (Calendar) startCalendar.clone();
                endCalendar.add(Calendar.DAY_OF_MONTH, 6);
                valueofweek.setText(sdf.format(startCalendar.getTime())+"-"+sdf.format(endCalendar.getTime()));
                break;
            }
        }
    }

    @Override
    public void onJustify(int l) {
        // Snaps to the week last picked by onScroll, with the same offset as the first scroll.
        scroller.smoothScrollTo(text_container.getChildAt(week-1).getLeft()-paddingLeft,0);
    }
}
