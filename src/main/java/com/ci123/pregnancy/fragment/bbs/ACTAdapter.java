/*
 * Binds each Post to a forum list row: avatar, nickname, a title with an optional badge, pregnancy
 * date, content, date, tag, reply count and up to three image thumbnails. convert runs for every
 * row as it is shown, so each view it touches is set in both branches to undo a reused row's
 * state. Tapping the avatar opens the User screen for that post's author.
 */
package com.ci123.pregnancy.fragment.bbs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.common.face.FaceConversionUtil;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.bbs.user.User;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.view.CenteredImageSpan;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

public class ACTAdapter extends BaseQuickAdapter<Post> {

    /**
     * Used for image loading, string and dimension lookups and starting activities.
     */
    private Context mContext;

    public ACTAdapter(int layoutResId, List<Post> data, Context c) {
        super(layoutResId, data);
        mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Post post) {
        GlideApp.with(mContext).load(post.getAvatar()).placeholder(R.drawable.default_user_avatar).centerCrop().dontAnimate().into((ImageView) baseViewHolder.getView(R.id.avatar));

        String title = post.getTitle();
        SpannableString ssTitle = null;
        // Two spaces are added in front and an image span covers the first one, so the badge takes
        // its place and the second space keeps a gap before the text; the identify badge wins when
        // both flags are "1".
        if ("1".equals(post.getIs_identify())) {
            ssTitle = FaceConversionUtil.getInstace().getExpressionString(mContext, "  " + title);
            ssTitle.setSpan(new CenteredImageSpan(mContext, R.drawable.icon_essence), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if ("1".equals(post.getIs_recommend()))//推荐标识
        {
            ssTitle = FaceConversionUtil.getInstace().getExpressionString(mContext, "  " + title);
            ssTitle.setSpan(new CenteredImageSpan(mContext, R.drawable.icon_recommend), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Without either flag the title is used as given.
        if (ssTitle == null) {
            ssTitle = FaceConversionUtil.getInstace().getExpressionString(mContext, title);
        }

        String pregDate;
        // Falls back to the age string when view_date is empty or null.
        if (TextUtils.isEmpty(post.getView_date())) {
            pregDate = post.getAge_str();
        } else {
            pregDate = post.getView_date();
        }

        baseViewHolder
                .setText(R.id.nickname, FaceConversionUtil.getInstace().getExpressionString(mContext, post.getNickname()))
                .setText(R.id.pregDate, pregDate)
                .setText(R.id.title, ssTitle)
                .setText(R.id.content, FaceConversionUtil.getInstace().getExpressionString(mContext, post.getContent()))
                .setText(R.id.dated, post.getShowdated())
                .setText(R.id.tag, post.getTag_name())
                .setText(R.id.commentNum, post.getRe_num());

        // Visibility is set both ways because rows are reused.
        if (TextUtils.isEmpty(post.getContent())) {
            baseViewHolder.setVisible(R.id.content, false);
        } else {
            baseViewHolder.setVisible(R.id.content, true);
        }

        // 头像点击
        ViewClickHelper.durationDefault(baseViewHolder.getView(R.id.avatar), v -> {
            Intent intent = new Intent(mContext, User.class);
            intent.putExtra("user_id", post.getUser_id());
            mContext.startActivity(intent);
        });

        // 图片
        LinearLayout hotTopicImgContainer = (LinearLayout) baseViewHolder.getView(R.id.hotTopicImgContainer);
        List<String> images = post.getImages();
        if (images != null && images.size() > 0) {
            baseViewHolder.setVisible(R.id.hotTopicImgContainer, true);
            // Clearing first is needed because a recycled row still holds the previous post's
            // tiles.
            hotTopicImgContainer.removeAllViews();
            // Tile width is the screen width minus twice (gap + padding), split three ways, e.g. a
            // 1080 px width with gap 10 and padding 20 gives (1080 - 60) / 3 = 340.
            int itemWidth = (mContext.getResources().getDisplayMetrics().widthPixels - (int) (mContext.getResources().getDimension(R.dimen.bbs_gap) + mContext.getResources().getDimension(R.dimen.bbs_padding)) * 2) / 3;

            for (int i = 0; i < images.size(); i++) {
                if (i <= 2) {
                    View imgItem = LayoutInflater.from(mContext).inflate(R.layout.item_post_img, null);
                    TextView tip = (TextView) imgItem.findViewById(R.id.tip);
                    // Only the third tile shows a total-count tip, and only when there are more
                    // than three images, e.g. 5 images puts 5 plus the pic string on it.
                    if (i == 2 && images.size() > 3) {
                        tip.setVisibility(View.VISIBLE);
                        tip.setText(images.size() + mContext.getString(R.string.pic));
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                    // Every tile but the first gets a left gap, which works because the container
                    // was emptied above.
                    if (hotTopicImgContainer.getChildCount() > 0) {
                        params.leftMargin = (int) mContext.getResources().getDimension(R.dimen.bbs_gap);
                    }
                    imgItem.setLayoutParams(params);
                    // Images are loaded at the tile size with a translucent grey placeholder.
                    GlideApp.with(mContext).load(images.get(i)).override(itemWidth, itemWidth).placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159))).centerCrop().dontAnimate().into((ImageView) imgItem.findViewById(R.id.img));
                    hotTopicImgContainer.addView(imgItem);
                } else {
                    // Stops after index 2, so at most three tiles are added.
                    break;
                }
            }
        } else {
            // Hides the image row for posts with no images.
            baseViewHolder.setVisible(R.id.hotTopicImgContainer, false);
        }
    }
}
