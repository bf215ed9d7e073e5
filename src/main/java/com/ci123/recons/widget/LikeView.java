/*
 * Like button that inflates one of five layouts chosen by the type attribute and shows a heart
 * image with an animated count. initLikeInfo must be called first to set the state, target and
 * count; clicks are ignored while targetId is null. A click goes through an enabled check, a login
 * check and a debounce. It then notifies the listener, sends the upvote with the previous state,
 * flips the state, updates the count and plays a shrink-and-grow animation. setLikeManual syncs
 * the state and count without a request, and the static binding adapters set the ticker and icon
 * from layouts.
 */
package com.ci123.recons.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.recons.vo.user.UserController;
import com.robinhood.ticker.TickerView;

/**
 * 点赞控件
 */
public class LikeView extends FrameLayout implements View.OnClickListener {

    /**
     * Highest digit in the ticker's character list built by getMineNumberList.
     */
    public static final char MAX_CHAR = '9';
    /**
     * Clicks within this many milliseconds of the last accepted click are dropped.
     */
    public static final int MIN_CLICK_DELAY_TIME = 500;

    private Context context;
    private OnLikeClickListener likeListener;
    private int likePos;

    public TextView likeTxt;
    public TickerView likeTicker;
    public ImageView likeImage;

    public boolean liked;

    public String likeNum;

    private int type = 0; //0-首页提醒tab 1-主题帖详情评论 2-图片上的点赞框 3-底部的栏 4-版块提醒详情
    private boolean likeEnable = true;

    private int targetType;
    private String targetId;
    /**
     * These ids are read when the state is set or toggled. Changing them with the setters does not
     * refresh the image already shown.
     */
    private int likeOnRsId = R.drawable.ic_like_on;
    private int likeRsId = R.drawable.ic_like;
    private long lastClickTime = 0;

    public LikeView(Context context) {
        super(context);
        init(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setLikeOnRsId(int likeOnRsId) {
        this.likeOnRsId = likeOnRsId;
    }

    public void setLikeRsId(int likeRsId) {
        this.likeRsId = likeRsId;
    }

    /**
     * likeImage and likeTicker must exist in the inflated layout. A count of "0" shows the label
     * string instead, except in type 4; for example, type 0 with "0" shows the label, while type 4
     * shows "0".
     */
    public void initLikeInfo(int pos, boolean liked, int targetType, String targetId, String likeNum) {
        this.likePos = pos;
        this.liked = liked;
        this.targetType = targetType;
        this.targetId = targetId;
        this.likeNum = likeNum;
        if (this.liked) {
            likeImage.setImageResource(likeOnRsId);
            likeTicker.setTextColor(getResources().getColor(R.color.common_base));
        } else {
            likeImage.setImageResource(likeRsId);
            likeTicker.setTextColor(getResources().getColor(R.color.common_33));
        }
        setLikeTxtColor(this.liked);
        if (type == 4) {//版块提醒详情界面
            likeTicker.setText(likeNum);
        } else {//其他界面
            likeTicker.setText("0".equals(likeNum) ? String.valueOf(getResources().getString(R.string.label_remind_like)) : likeNum);
        }

    }

    /**
     * likeTxt is null when the inflated layout has no like_txt view, hence the check.
     */
    private void setLikeTxtColor(boolean liked) {
        if (likeTxt != null) {
            likeTxt.setTextColor(liked ? getResources().getColor(R.color.common_base) : getResources().getColor(R.color.common_33));
        }
    }

    public void setOnLikeClickListener(OnLikeClickListener listener) {
        this.likeListener = listener;
    }

    private void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        // Views created without attributes keep type 0 and stay enabled.
        if (attributeSet != null) {
            TypedArray array = getContext().obtainStyledAttributes(attributeSet, R.styleable.LikeView);
            type = array.getInt(R.styleable.LikeView_type, 0);
            likeEnable = array.getBoolean(R.styleable.LikeView_likeEnable, true);
            array.recycle();
        }
        // A type outside 0 to 4 inflates no layout at all.
        switch (type) {
            case 0:
                LayoutInflater.from(context).inflate(R.layout.view_like_remind, LikeView.this, true);
                break;
            case 1:
                LayoutInflater.from(context).inflate(R.layout.view_like_comment, LikeView.this, true);
                break;
            case 2:
                LayoutInflater.from(context).inflate(R.layout.view_like_image, LikeView.this, true);
                break;
            case 3:
                LayoutInflater.from(context).inflate(R.layout.view_like_bottom, LikeView.this, true);
                break;
            case 4:
                LayoutInflater.from(context).inflate(R.layout.view_like_noticedetail, LikeView.this, true);
                break;
        }


        likeImage = (ImageView) findViewById(R.id.img_like);
        likeTxt = (TextView) findViewById(R.id.like_txt);
        likeTicker = (TickerView) findViewById(R.id.img_ticker);
        // The ticker animates digit changes through the character list given here.
        if (likeTicker != null) {
            likeTicker.setAnimationInterpolator(new OvershootInterpolator());
            likeTicker.setCharacterList(getMineNumberList());
        }

        // The disabled icon is set here, but a later initLikeInfo call replaces it.
        if (!likeEnable) {
            likeImage.setImageResource(R.drawable.ic_like_off);
        }

        // The whole view is the click target, not just the image.
        setOnClickListener(this);
    }

    /**
     * 手动设置点赞的状态 列表页面滑动过程中如果点赞页面不见了，就要手动设置
     *
     * @param liked
     */
    public void setLikeManual(boolean liked) {

        // Returning on an unchanged state keeps repeated calls, such as during list rebinding,
        // from counting twice.
        if (this.liked == liked) {
            return;
        }

        this.liked = liked;
        setLikeTxtColor(this.liked);


        if (liked) {
            // The count, icon and ticker color only change when likeNum is all digits. If the
            // ticker shows the label instead, only the liked flag and likeTxt color change.
            if (RegexUtils.isMatch("^[0-9]*$", this.likeNum)) {
                this.likeNum = String.valueOf(Integer.parseInt(this.likeNum) + 1);
                likeTicker.setText(this.likeNum);
                likeImage.setImageResource(likeOnRsId);
                likeTicker.setTextColor(getResources().getColor(R.color.common_base));
            }
        } else {
            if (RegexUtils.isMatch("^[0-9]*$", this.likeNum)) {
                this.likeNum = String.valueOf(Integer.parseInt(this.likeNum) - 1);
                likeImage.setImageResource(likeRsId);
                // The second argument turns off the ticker animation, so the label appears at once
                // instead of scrolling.
                if ("0".equals(this.likeNum) && type != 4) {
                    likeTicker.setText(String.valueOf(getResources().getString(R.string.label_remind_like)), false);
                } else {
                    likeTicker.setText(this.likeNum);
                }
                likeTicker.setTextColor(getResources().getColor(R.color.common_33));
            }
        }


    }

    /**
     * size is 9, so the array has 11 slots. Slot 0 is '9', the loop fills '8' down to '0' (i = 0
     * gives '8', i = 8 gives '0'), and the last slot is char 0.
     */
    public static char[] getMineNumberList() {
        int size = MAX_CHAR - '0';
        char[] charList = new char[size + 2];
        charList[0] = MAX_CHAR;
        for (int i = 0; i < size; i++) {
            charList[1 + i] = (char) ((MAX_CHAR - 1) - i);
        }
        charList[charList.length - 1] = 0;
        return charList;
    }

    @Override
    public void onClick(View v) {
        // Being offline only shows a toast; the method does not return, so the rest of the click
        // still runs.
        if (likeEnable && targetId != null) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.label_net_error);
            }
            // Users who are not logged in are sent to the login screen instead of liking.
            if (UserController.instance().isLogin() && targetId != null) {
                long curClickTime = System.currentTimeMillis();
                // For example, with the last accepted click at 1000 ms, a click at 1400 ms is
                // dropped (400 ≤ 500). lastClickTime is not updated then, so the window counts
                // from the last accepted click.
                if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = curClickTime;

                // The listener gets the new state, !liked, before the field is flipped below.
                if (null != likeListener){
                    likeListener.onLikeClick(likePos,!liked);
                }

                // upvote receives the state from before the toggle, so moving this call below the
                // flip would send the opposite value.
                UserController.instance().upvote(liked, targetType, targetId);

                // The press effect shrinks the image to 0.6 over 200 ms, then s2, started from
                // s1's end, grows it back over 200 ms.
                PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("scaleX", 1, 0.6f);
                PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleY", 1, 0.6f);
                PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1);
                PropertyValuesHolder p4 = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1);
                ObjectAnimator s1 = ObjectAnimator.ofPropertyValuesHolder(likeImage, p1, p2);
                ObjectAnimator s2 = ObjectAnimator.ofPropertyValuesHolder(likeImage, p3, p4);
                s1.setDuration(200);
                s2.setDuration(200);

                s1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        s2.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                // The state, colors and count change at once, but the icon swaps only when s2
                // starts, about 200 ms later, at the smallest size.
                if (!liked) {
                    liked = true;
                    setLikeTxtColor(liked);
                    likeTicker.setTextColor(getResources().getColor(R.color.common_base));

                    if (RegexUtils.isMatch("^[0-9]*$", this.likeNum)) {
                        this.likeNum = String.valueOf(Integer.parseInt(this.likeNum) + 1);
                        likeTicker.setText(this.likeNum);
                    }

                    s2.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            likeImage.setImageResource(likeOnRsId);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    s1.start();
                } else {
                    liked = false;
                    setLikeTxtColor(liked);
                    likeTicker.setTextColor(getResources().getColor(R.color.common_33));

                    // Dropping to "0" shows the label without animation, except in type 4, which
                    // shows the number.
                    if (RegexUtils.isMatch("^[0-9]*$", this.likeNum)) {
                        this.likeNum = String.valueOf(Integer.parseInt(this.likeNum) - 1);
                        if ("0".equals(this.likeNum) && type != 4) {
                            likeTicker.setText(String.valueOf(getResources().getString(R.string.label_remind_like)), false);
                        } else {
                            likeTicker.setText(this.likeNum);
                        }
                    }

                    s2.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            likeImage.setImageResource(likeRsId);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    s1.start();
                }
            } else {
                Intent intent = new Intent(v.getContext(), UserActivityLogin.class);
                v.getContext().startActivity(intent);
            }
        }
    }

    /**
     * The int overload takes a color value directly. The String overload uses Color.parseColor,
     * which throws IllegalArgumentException for a string it cannot parse.
     */
    @BindingAdapter("setTickerColor")
    public static void setTickerColor(LikeView view, int color) {
        view.likeTicker.setTextColor(color);
    }

    @BindingAdapter("setTickerColor")
    public static void setTickerColor(LikeView view, String color) {
        view.likeTicker.setTextColor(Color.parseColor(color));
    }

    /**
     * These set the ticker text only and leave likeNum alone, so later toggles count from the
     * value set by initLikeInfo or setLikeManual.
     */
    @BindingAdapter("setNum")
    public static void setNum(LikeView view, String num) {
        view.likeTicker.setText(num);
    }

    @BindingAdapter("setNum")
    public static void setNum(LikeView view, int num) {
        view.likeTicker.setText(String.valueOf(num));
    }

    @BindingAdapter("setIcon")
    public static void setIcon(LikeView view, Drawable img) {
        view.likeImage.setImageDrawable(img);
    }

    @BindingAdapter("setMargin")
    public static void setMargin(LikeView view, int dpValue) {
        // The cast assumes the image's parent is a RelativeLayout. The dp value becomes the top
        // margin in pixels, and the other margins are reset to 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.likeImage.getLayoutParams();
        layoutParams.setMargins(0, ConvertUtils.dp2px(dpValue), 0, 0);
        view.likeImage.setLayoutParams(layoutParams);
    }

    /**
     * Called with the item position and the state the click is switching to.
     */
    public interface OnLikeClickListener {
        void onLikeClick(int pos, boolean like);
    }

}
