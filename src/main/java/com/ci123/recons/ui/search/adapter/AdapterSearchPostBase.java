/*
 * Binds community post search results into list rows: an author avatar and name, a title with
 * keyword highlighting or an essence/recommend icon, the content text, up to three image
 * thumbnails, and reply data. The `context` field must be assigned by a subclass before any row is
 * bound, because the constructor does not set it. `convert` reads only the `PostSearch` item and
 * the highlight text stored earlier through `setHighlightTitleContent`. `getDated` and `getId`
 * expose values from the last loaded item.
 */
package com.ci123.recons.ui.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.common.face.FaceConversionUtil;
import com.ci123.common.flashy.ITextHighlight;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.bbs.user.User;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.view.CenteredImageSpan;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.search.PostSearch;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchPostBase extends BaseQuickAdapter<PostSearch> implements ISetHighlightTextContent {

    private static final String HIGHLIGHT_COLOR = "#87cefa";
    private static final String TEXT_COLOR = "#404040";

    /**
     * Set by subclasses. Every Glide load, string lookup and activity start in `convert` depends
     * on it being non-null.
     */
    protected Context context;

    /**
     * Holds the keyword passed to highlighting title views. It applies to every row bound after it
     * is set.
     */
    private String highlightTitleContent;
    @Override
    public void setHighlightTitleContent(String highlightTitleContent) {
        this.highlightTitleContent = highlightTitleContent;
    }

    public AdapterSearchPostBase() {
        super(R.layout.recons_item_posts_xxxxxxxxx, new ArrayList<>());
    }

    /**
     * Returns the `dated` value of the last item in the data list as a string, or an empty string
     * when the list is empty.
     */
    public String getDated() {
        return this.getData().size() > 0
                ? String.valueOf(this.getData().get(this.getData().size() - 1).dated) : "";
    }

    /**
     * Returns the `id` value of the last item in the data list as a string, or an empty string
     * when the list is empty.
     */
    public String getId() {
        return this.getData().size() > 0
                ? String.valueOf(this.getData().get(this.getData().size() - 1).id) : "";
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PostSearch searchPost) {
        GlideApp.with(context)
                .load(searchPost.avatar)
                .placeholder(R.drawable.default_user_avatar)
                .circleCrop()
                .dontAnimate()
                .into((ImageView) baseViewHolder.getView(R.id.img_author_avatar));

        // A tap on the avatar opens the user screen for the post's author, passing `userId` as
        // `user_id`.
        ViewClickHelper.durationDefault(baseViewHolder.getView(R.id.img_author_avatar), (view) -> {
            Intent intent = new Intent(context, User.class);
            intent.putExtra("user_id", searchPost.userId);
            context.startActivity(intent);
        });


        baseViewHolder.setText(R.id.txt_author_name,
                FaceConversionUtil.getInstace().getExpressionString(context, searchPost.nickname));
        String postTitle = searchPost.title;


        // 标题

        SpannableString ss = null;
        // A title view that implements `ITextHighlight` does its own keyword colouring, and the
        // badge icons below are then not applied. Other views get a face-converted spannable
        // instead.
        TextView titleTv = baseViewHolder.convertView.findViewById(R.id.txt_posts_title);
        if (titleTv instanceof ITextHighlight) {
            ((ITextHighlight)titleTv).setHighlight(postTitle, highlightTitleContent, TEXT_COLOR, HIGHLIGHT_COLOR);
        } else {
            // The essence flag is checked first, so a post that is both essence and recommended
            // shows only the essence icon.
            if ("1".equals(searchPost.isIdentify)) {// 精华
                ss = FaceConversionUtil.getInstace().getExpressionString(context, "  " + postTitle);
                CenteredImageSpan span = new CenteredImageSpan(context, R.drawable.icon_essence);
                // The title is prefixed with two spaces and the image span covers only the first
                // one. The icon replaces that character and the second space separates it from the
                // title text.
                ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if ("1".equals(searchPost.isRecommend)) {// 推荐
                ss = FaceConversionUtil.getInstace().getExpressionString(context, "  " + postTitle);
                CenteredImageSpan span = new CenteredImageSpan(context, R.drawable.icon_recommend);
                ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (ss == null) {
                ss = FaceConversionUtil.getInstace().getExpressionString(context, postTitle);
            }
            baseViewHolder.setText(R.id.txt_posts_title, ss);
        }

        // Falls back to `ageStr` when `viewDate` is null or empty.
        String viewDate = TextUtils.isEmpty(searchPost.viewDate) ? searchPost.ageStr : searchPost.viewDate;
        baseViewHolder.setText(R.id.txt_author_pregnant_date, viewDate);


        //内容
        if (TextUtils.isEmpty(searchPost.content)) {
            // Content is hidden when it is empty and shown again otherwise. This resets a recycled
            // row either way.
            baseViewHolder.setVisible(R.id.txt_posts_content, false);
        } else {
            baseViewHolder.setText(R.id.txt_posts_content,
                    FaceConversionUtil.getInstace().getExpressionString(context, searchPost.content));
            baseViewHolder.setVisible(R.id.txt_posts_content, true);
        }

        LinearLayout postsImagesLayout = baseViewHolder.getView(R.id.llayout_posts_images);
        List<String> images = searchPost.images;
        if (images != null && images.size() > 0) {
            baseViewHolder.setVisible(R.id.llayout_posts_images, true);
            // Recycled rows keep the thumbnails they added earlier, so the container is cleared
            // before new ones are added.
            postsImagesLayout.removeAllViews();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Each thumbnail is a square one third of the screen width minus twice the gap and
            // padding. For example, width 1080 with gap 10 and padding 15 gives (1080 - 50) / 3 =
            // 343 px.
            int layout_width = dm.widthPixels - (int) (context.getResources().getDimension(R.dimen.bbs_gap)
                    + context.getResources().getDimension(R.dimen.bbs_padding)) * 2;
            layout_width = layout_width / 3;
            // At most three thumbnails are added, for indexes 0 to 2.
            for (int i = 0; i < images.size() && i <= 2; i++) {

                View contentImageLayout = LayoutInflater.from(context).inflate(R.layout.item_post_img, null);

                TextView pictext = contentImageLayout.findViewById(R.id.tip);
                // On the third thumbnail, when there are more than three images, the tip shows the
                // total count followed by the pic string, for example "5" for five images.
                if (i == 2 && images.size() > 3) {
                    pictext.setVisibility(View.VISIBLE);
                    pictext.setText(images.size() + context.getString(R.string.pic));
                }
                LinearLayout.LayoutParams fl = new LinearLayout.LayoutParams(layout_width, layout_width);
                // first image no left gap
                if (postsImagesLayout.getChildCount() > 0) {
                    // Only thumbnails after the first get a left gap, so the row starts flush.
                    fl.leftMargin = (int) mContext.getResources().getDimension(R.dimen.bbs_gap);
                }
                contentImageLayout.setLayoutParams(fl);

                GlideApp
                        .with(context)
                        .load(images.get(i))
                        .override(layout_width, layout_width)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .centerCrop()
                        .dontAnimate()
                        .into((ImageView) contentImageLayout.findViewById(R.id.img));

                postsImagesLayout.addView(contentImageLayout);
            }
        } else {
            baseViewHolder.setVisible(R.id.llayout_posts_images, false);
        }


        baseViewHolder.setText(R.id.txt_posts_dated, searchPost.showdated);
        baseViewHolder.setText(R.id.txt_posts_comment_num, searchPost.reNum);

        // Tapping anywhere on the row opens the post detail screen with the post `id`.
        ViewClickHelper.durationDefault(baseViewHolder.convertView, (v)->{
            Intent intent = new Intent(context, PostDetailActivity.class);
            intent.putExtra("id", searchPost.id);
            context.startActivity(intent);
        });

    }

    /**
     * Only delegates to the base adapter.
     */
    @Override
    public void setNewData(List<PostSearch> data) {
        super.setNewData(data);
    }
}
