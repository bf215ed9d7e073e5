/*
 * Maps layout attributes to static data-binding adapters that set up views from bound values.
 * Image adapters build GlideApp requests with a translucent grey placeholder and crop, circle or
 * rounded-corner transforms. Text adapters build SpannableStrings with sized or coloured spans and
 * inline drawables. List adapters inflate or create child views inside a LinearLayout, usually
 * after clearing it, and attach ViewClickHelper listeners that send UmengEvent events and open
 * activities, web views or scheme routes. Shape adapters parse comma-separated strings into
 * ShapeDrawable or GradientDrawable backgrounds, and squareCircle reaches diyShape through
 * calculateRlatedData once the view has a height; shared state is the static
 * isWindowBackgroundWhite flag read by diyShape and the UserController singleton read by the date
 * and hospital adapters.
 */
package com.ci123.recons.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ci123.common.face.FaceConversionUtil;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.kotlin.vo.expert.PlusInfo;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.MyHospital;
import com.ci123.pregnancy.activity.ProvinceCityActivity;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.ad.LocalImageHolderView;
import com.ci123.pregnancy.bean.FaqPoly;
import com.ci123.pregnancy.bean.Message;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.IURLSpan;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ItemLlyoutTopicExpertBinding;
import com.ci123.pregnancy.databinding.ItemVcRemindCityserverBinding;
import com.ci123.pregnancy.databinding.ItemVcRemindMmdiscussionBinding;
import com.ci123.pregnancy.databinding.ItemWaterListBinding;
import com.ci123.pregnancy.databinding.PbBabyRemindMmdiscussionBinding;
import com.ci123.pregnancy.fragment.remind.entity.KnowledgeEntity;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.GlideModuleConfig;
import com.ci123.pregnancy.helper.glidetransform.BlurTransformation;
import com.ci123.pregnancy.view.CenteredImageSpan;
import com.ci123.pregnancy.view.VerticalImageSpan;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity;
import com.ci123.recons.ui.remind.controller.KnowledgeMixMmTaleViewController;
import com.ci123.recons.ui.remind.view.PieDataSet;
import com.ci123.recons.ui.remind.view.baby.PieChart;
import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.SpannableStringUtils;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.comment.Comment;
import com.ci123.recons.vo.postslist.PTopic;
import com.ci123.recons.vo.remind.Check;
import com.ci123.recons.vo.remind.CheckItem;
import com.ci123.recons.vo.remind.CityServe;
import com.ci123.recons.vo.remind.DeepRead;
import com.ci123.recons.vo.remind.Discussion;
import com.ci123.recons.vo.remind.DiscussionDetail;
import com.ci123.recons.vo.remind.DiscussionVote;
import com.ci123.recons.vo.remind.DiscussionVoteItem;
import com.ci123.recons.vo.remind.FetalMovementEntity;
import com.ci123.recons.vo.remind.HomeBroadcast;
import com.ci123.recons.vo.remind.MilestoneBrief;
import com.ci123.recons.vo.remind.NotificationItem;
import com.ci123.recons.vo.remind.PayQuestionItem;
import com.ci123.recons.vo.remind.PraiseItem;
import com.ci123.recons.vo.remind.PushItem;
import com.ci123.recons.vo.remind.ReplyItem;
import com.ci123.recons.vo.remind.Song;
import com.ci123.recons.vo.remind.WaterItem;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightItem;
import com.ci123.recons.vo.topic.TopicExpertEntity;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.HospitalInfo;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.recons.widget.AspectImageView;
import com.ci123.recons.widget.MysticProgress;
import com.orhanobut.logger.Logger;
import com.sunfusheng.marqueeview.MarqueeView;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

/**
 * Holds only static methods. Data binding resolves each attribute name in the annotations to the
 * method whose view type and value type match, which is how the two inspectionHospital overloads
 * can share one attribute name.
 */
public class BindingAdapters {
   
    /**
     * When true, diyShape replaces a pure white fill with transparent. It is static, so one value
     * governs every diyShape call in the process.
     */
    private static boolean isWindowBackgroundWhite = false;

    @BindingAdapter({"passDataToPieChart"})
    public static void passDataToPieChart(PieChart pieChart, PBBabyRemindShow.Tools tools) {
        // tools must be non-null because pieItems and viewDate are read directly. The data set is
        // built from pieItems before the hole text, inner ratio and animation are applied to the
        // chart.
        pieChart.setPieDataSet(PieDataSet.generatePieDataSet(tools.pieItems));
        //设置核心圆中的文字
        pieChart.setHoleText(tools.viewDate);
        //设置核心圆的比例
        pieChart.setInnerCirclePercent(0.3f);
        //生成动画
        pieChart.animator(700);
    }

    @BindingAdapter({"visibleGone"})
    public static void showHide(View view, boolean show) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"tvVisibleGone"})
    public static void showTextViewHide(TextView textView, String content) {
        // Hides the view for null as well as empty content. It does not set the text itself, so
        // another binding has to supply it.
        textView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter({"glideUrl"})
    public static void glideUrl(ImageView view, String glideUrl) {
        // An empty URL skips loading and leaves any previous image. Loading is also skipped when
        // the context is an Activity that is destroyed or finishing, where a Glide request is not
        // valid.
        if (!TextUtils.isEmpty(glideUrl) && isValidContextForGlide(view.getContext())) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // When the view wraps its content in both directions there is no fixed size to fit, so
            // the image is requested at SIZE_ORIGINAL and keeps its own pixel dimensions;
            // otherwise it is center-cropped into the view's bounds. getLayoutParams() must be
            // non-null here, so the view must already sit in a layout.
            if (WRAP_CONTENT == params.width && WRAP_CONTENT == params.height) {
                GlideApp.with(view.getContext())
                        .load(glideUrl)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                        .dontAnimate()
                        .into(view);
            } else {
                GlideApp.with(view.getContext())
                        .load(glideUrl)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .dontAnimate()
                        .centerCrop()
                        .into(view);
            }
        }
    }

    /**
     * 是否有效
     */
    public static boolean isValidContextForGlide(final Context context) {
        // A null context is rejected. An Activity is rejected when isDestroyed() or isFinishing()
        // is true, and any other Context, such as an application context, passes as valid.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    @BindingAdapter({"glidePostAvatar"})
    public static void glidePostAvatar(ImageView view, String glideUrl) {
        // The default avatar drawable shows while loading and the result is circle-cropped. An
        // empty URL leaves the view untouched rather than showing the default avatar.
        if (!TextUtils.isEmpty(glideUrl)) {
            GlideApp.with(view.getContext())
                    .load(glideUrl)
                    .placeholder(R.drawable.default_user_avatar)
                    .dontAnimate()
                    .circleCrop()
                    .into(view);
        }
    }

    @BindingAdapter({"glideExpertImage"})
    public static void glideExpertImage(ImageView view, String glideUrl) {
        if (!TextUtils.isEmpty(glideUrl)) {
            // transforms() applies CenterCrop first and RoundedCorners second, so the 5dp corners
            // are cut from the already-cropped image; at density 3 that radius is 15px.
            GlideApp.with(view.getContext())
                    .load(glideUrl)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(5)))
                    .dontAnimate()
                    .into(view);
        }
    }

    @BindingAdapter({"glideImageCorners5"})
    public static void glideImageCorners5(ImageView view, String glideUrl) {
        // The four glideImageCornersN adapters differ only in the dp radius they pass to
        // glideImageCorners, so a layout picks the radius through the attribute name.
        glideImageCorners(view, glideUrl, 5);
    }

    @BindingAdapter({"glideImageCorners10"})
    public static void glideImageCorners10(ImageView view, String glideUrl) {
        glideImageCorners(view, glideUrl, 10);
    }

    @BindingAdapter({"glideImageCorners15"})
    public static void glideImageCorners15(ImageView view, String glideUrl) {
        glideImageCorners(view, glideUrl, 15);
    }

    @BindingAdapter({"glideImageCorners20"})
    public static void glideImageCorners20(ImageView view, String glideUrl) {
        glideImageCorners(view, glideUrl, 20);
    }

    /**
     * corner is in dp and converted by ConvertUtils.dp2px, for example 10dp becomes 30px at
     * density 3. An empty URL makes no request and keeps the previous image.
     */
    private static void glideImageCorners(ImageView view, String glideUrl, int corner) {
        if (!TextUtils.isEmpty(glideUrl)) {
            GlideApp.with(view.getContext())
                    .load(glideUrl)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .centerCrop()
                    .transform(new RoundedCorners(ConvertUtils.dp2px(corner)))
                    .dontAnimate()
                    .into(view);
        }
    }


    @BindingAdapter({"homeToolBadge"})
    public static void homeToolBadge(ImageView view, String glideUrl) {
        if (!TextUtils.isEmpty(glideUrl)) {
            GlideApp.with(view.getContext())
                    .load(glideUrl)
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            // scale is 3 divided by the screen density, and dividing the target
                            // size by it multiplies that size by density / 3. At density 2 a 90x90
                            // target gives a 60x60 bitmap, and at density 3 the size stays as it
                            // is.
                            float scale = 3F / view.getContext().getResources().getDisplayMetrics().density;
                            return Bitmap.createScaledBitmap(toTransform, (int) (outWidth / scale), (int) (outHeight / scale), true);
                        }

                        @Override
                        public void updateDiskCacheKey(MessageDigest messageDigest) {

                        }
                    })
                    .into(view);
        }
    }

    @BindingAdapter({"expressionTxt"})
    public static void expressionTxt(TextView txtView, String txt) {
        if (!TextUtils.isEmpty(txt)) {
            // getExpressionString returns a SpannableString built from txt, which is set
            // unchanged. Empty input leaves whatever text the view already had.
            txtView.setText(FaceConversionUtil.getInstace().getExpressionString(txtView.getContext(), txt));
        }
    }

    @BindingAdapter({"postTitle"})
    public static void postTitle(TextView tvTitle, PTopic pTopic) {
        Context context = tvTitle.getContext();
        // pTopic must be non-null because title is read before any check.
        String title = pTopic.title;
        SpannableString ssTitle = null;

        // Badge priority is listType 2 first, then is_identify, then is_recommend, and at most one
        // icon is added. Each badged branch prefixes two spaces and puts the icon span over index
        // 0, so the first space is drawn as the image and the second separates it from the title.
        if (pTopic.listType == 2) {
            ssTitle = FaceConversionUtil.getInstace().getExpressionString(context, "  " + title);
            CenteredImageSpan span = new CenteredImageSpan(context, R.drawable.community_post_list_questions);
            ssTitle.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            if ("1".equals(pTopic.is_identify)) {
                ssTitle = FaceConversionUtil.getInstace().getExpressionString(context, "  " + title);
                CenteredImageSpan span = new CenteredImageSpan(context, R.drawable.icon_essence);
                ssTitle.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if ("1".equals(pTopic.is_recommend)) {
                ssTitle = FaceConversionUtil.getInstace().getExpressionString(context, "  " + title);
                CenteredImageSpan span = new CenteredImageSpan(context, R.drawable.icon_recommend);
                ssTitle.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Reached when no badge applied, for example listType 1 with neither flag equal to "1", so
        // the plain title is converted without leading spaces.
        if (ssTitle == null) {
            ssTitle = FaceConversionUtil.getInstace().getExpressionString(context, title);
        }
        // 帖子标题
        tvTitle.setText(ssTitle);
    }

    @BindingAdapter({"postImgGallery"})
    public static void postImgGallery(LinearLayout postsImagesLayout, PTopic pTopic) {
        // A null topic does nothing, so the layout keeps whatever images it showed before.
        if (pTopic != null) {
            List<String> images = pTopic.images;
            atomPostImgGallery(postsImagesLayout, images);
        }
    }

    @BindingAdapter({"babyRemindPostImgGallery"})
    public static void babyRemindPostImgGallery(LinearLayout postsImagesLayout, List<String> images) {
        Context context = postsImagesLayout.getContext();
        // Three tiles share the width left after subtracting dp2px(36) twice. At 1080px wide and
        // density 3 that is (1080 - 108 * 2) / 3 = 288px per tile, with a 6dp gap and a 5dp corner
        // radius.
        int itemWidth = ((context.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(18* 2) * 2) / 3);
        atomPostImgGalleyWithItemWidth(postsImagesLayout, images, itemWidth, ConvertUtils.dp2px(6), 5);
    }

    /**
     * 指定图片和图片的 gap 及圆角
     */
    private static void atomPostImgGalleyWithItemWidth(LinearLayout postsImagesLayout, List<String> images, int itemWidth, int gap, int radius) {
        // Children are cleared before the emptiness check, so an empty or null list leaves nothing
        // behind and then hides the layout.
        postsImagesLayout.removeAllViews();
        Context context = postsImagesLayout.getContext();
        if (!ListUtils.isEmpty(images)) {
            postsImagesLayout.setVisibility(View.VISIBLE);
            postsImagesLayout.removeAllViews();
            // At most three tiles are built, whatever the list size.
            for (int i = 0; i < images.size() && i <= 2; i++) {
                // The tile is inflated without a parent, so its root XML layout params are not
                // used. The explicit square params set below decide its size.
                View imgItem = LayoutInflater.from(context).inflate(R.layout.item_post_img, null);
                TextView tip = (TextView) imgItem.findViewById(R.id.tip);
                // Only the third tile (i == 2) shows the count tip, and only when there are more
                // than three images. For seven images it shows 7 followed by the pic string.
                if (i == 2 && images.size() > 3) {
                    tip.setVisibility(View.VISIBLE);
                    tip.setText(images.size() + context.getString(R.string.pic));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                // Only tiles after the first get the left gap. With 288px tiles and an 18px gap,
                // three tiles take 288 * 3 + 18 * 2 = 900px.
                if (postsImagesLayout.getChildCount() > 0) {
                    params.leftMargin = gap;
                }
                imgItem.setLayoutParams(params);

                // radius is in dp, and a value of 0 skips the RoundedCorners transform, which is
                // what atomPostImgGallery passes. Both branches load at itemWidth x itemWidth and
                // center-crop.
                if (radius > 0) {
                    GlideApp.with(context)
                            .load(images.get(i))
                            .dontAnimate()
                            .override(itemWidth, itemWidth)
                            .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                            .centerCrop()
                            .transform(new RoundedCorners(ConvertUtils.dp2px(radius)))
                            .into((ImageView) imgItem.findViewById(R.id.img));
                } else {
                    GlideApp.with(context).load(images.get(i)).dontAnimate().override(itemWidth, itemWidth).placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159))).centerCrop().into((ImageView) imgItem.findViewById(R.id.img));
                }
                postsImagesLayout.addView(imgItem);
            }
        } else {
            postsImagesLayout.setVisibility(View.GONE);
        }
    }

    private static void atomPostImgGallery(LinearLayout postsImagesLayout, List<String> images) {
        Context context = postsImagesLayout.getContext();
        // Tile width subtracts (bbs_gap + bbs_padding) twice from the screen width and divides by
        // three. The two dimensions are summed as floats and truncated to int before doubling. The
        // gap between tiles is bbs_gap, and corners stay square with radius 0.
        int itemWidth = (context.getResources().getDisplayMetrics().widthPixels - ((int) (context.getResources().getDimension(R.dimen.bbs_gap) + context.getResources().getDimension(R.dimen.bbs_padding))) * 2) / 3;
        atomPostImgGalleyWithItemWidth(postsImagesLayout, images, itemWidth, (int) context.getResources().getDimension(R.dimen.bbs_gap), 0);
    }

    @BindingAdapter({"babyPostImgGallery"})
    public static void babyPostImgGallery(LinearLayout postsImagesLayout, List<String> images) {
        Context context = postsImagesLayout.getContext();
        // (15dp + 6dp) * 2 is subtracted. At density 3 that is (45 + 18) * 2 = 126px, so a 1080px
        // screen gives (1080 - 126) / 3 = 318px tiles.
        int itemWidth = ((context.getResources().getDisplayMetrics().widthPixels - (ConvertUtils.dp2px(15) + ConvertUtils.dp2px(6)) * 2) / 3);
        atomPostImgGalleyWithItemWidth(postsImagesLayout, images, itemWidth, ConvertUtils.dp2px(6), 5);
    }


    @BindingAdapter({"milestoneSkillImg"})
    public static void milestoneSkillImg(ImageView view, MilestoneBrief milestoneBrief) {
        // Nothing happens for a null brief or an empty image.
        if (milestoneBrief != null && !TextUtils.isEmpty(milestoneBrief.image)) {
            // When isUpload is false the image keeps its original pixel size and is drawn centred
            // without scaling (ScaleType.CENTER). When it is true the image is center-cropped to
            // fill the view.
            if (!milestoneBrief.isUpload) {
                view.setScaleType(ImageView.ScaleType.CENTER);
                GlideApp.with(view.getContext())
                        .load(milestoneBrief.image)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                        .dontAnimate()
                        .into(view);
            } else {
                GlideApp.with(view.getContext())
                        .load(milestoneBrief.image)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .dontAnimate()
                        .centerCrop()
                        .into(view);
            }
        }
    }

    @BindingAdapter({"glideRound"})
    public static void glideRound(ImageView view, String glideUrl) {
        if (!TextUtils.isEmpty(glideUrl)) {
            // Rounded corners apply only to an AspectImageView whose getRadius() is positive, and
            // that value goes straight into RoundedCorners, which takes pixels. Any other
            // ImageView is only center-cropped.
            if (view instanceof AspectImageView && ((AspectImageView) view).getRadius() > 0) {
                GlideApp.with(view.getContext())
                        .load(glideUrl)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .centerCrop()
                        .transform(new RoundedCorners(((AspectImageView) view).getRadius()))
                        .dontAnimate()
                        .into(view);
            } else {
                GlideApp.with(view.getContext())
                        .load(glideUrl)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .dontAnimate()
                        .centerCrop()
                        .into(view);
            }
        }
    }

    @BindingAdapter({"babyNameAndAgeStr"})
    public static void babyNameAndAgeStr(TextView textView, UserController userController) {
        // userController must be non-null. The name and age string are joined with a full-width
        // comma.
        textView.setText(userController.getBabyName() + "，" + userController.getAgeStr());
    }

    @BindingAdapter({"answerTime"})
    public static void answerTime(TextView textView, int answerLength) {
        // Negative lengths leave the text unchanged; 0 and above are formatted by
        // TimeUtils.convertSecond.
        if (answerLength >= 0) {
            textView.setText(TimeUtils.convertSecond(answerLength));
        }
    }

    @BindingAdapter({"payContent"})
    public static void payContent(TextView textView, PayQuestionItem item) {
        if (item != null) {
            // modeType 1 selects the variant with a leading picture icon; any other value shows
            // the content alone.
            payContent(textView, item.content, item.modeType == 1);
        }
    }
    public static void payContent(TextView textView, String content, boolean showPic) {
        SpannableString spannableString;
        // The first character of the prefix is covered by a VerticalImageSpan, so it renders as
        // the picture drawable, and the two spaces separate it from the content. setBounds gives
        // the drawable its intrinsic size, because a Drawable's bounds start at zero size.
        if (showPic) {
            spannableString = new SpannableString("空  " + content);
            Drawable drawable = textView.getContext().getResources().getDrawable(R.drawable.picture_remind);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            VerticalImageSpan span = new VerticalImageSpan(drawable);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(content);
        }
        textView.setText(spannableString);
    }

    @BindingAdapter({"payDoctorIdentity"})
    public static void payDoctorIdentity(TextView textView, PayQuestionItem item) {
        if (item != null) {
            // Builds one line of the form name | title hospital from the item's three doctor
            // fields.
            StringBuilder builder = new StringBuilder(item.doctorName);
            builder.append(" | ").append(item.doctorTitle).append(" ").append(item.doctorHospital);
            textView.setText(builder.toString());
        }
    }

    @BindingAdapter({"payListenerNum"})
    public static void payListenerNum(TextView textView, PayQuestionItem item) {
        if (item != null) {
            // listenerNum is substituted into the pay_listener_number format string.
            textView.setText(String.format(textView.getContext().getString(R.string.pay_listener_number), item.listenerNum));
        }
    }

    @BindingAdapter({"payVoice"})
    public static void payVoice(MysticProgress player, PayQuestionItem item) {
        if (item != null) {
            payVoice(player, item.answer, item.answerLength);
        }
    }

    public static void payVoice(MysticProgress player, String answer, int answerLength) {
        Song song = new Song();
        // Appending ?i= and the current millisecond time gives each bind a different path string
        // for the same answer. answerLength is in seconds and becomes milliseconds, so 12 becomes
        // 12000.
        song.path = answer + "?i=" + System.currentTimeMillis();
        song.duration = (answerLength * 1000);
        player.setSong(song);
    }

    @BindingAdapter({"userPoster"})
    public static void userPoster(ImageView imageView, String url) {
        // The URL is logged with Logger.d before loading. A failed load shows the default poster
        // image, and a successful one is center-cropped.
        Logger.d(url);
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.placeholder_grey)
                .error(R.mipmap.img_default_poster)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }

    @BindingAdapter({"avatar"})
    public static void avatar(ImageView imageView, String url) {
        // No empty check is made, so whatever url holds is passed to Glide. The default avatar
        // serves both as the placeholder and as the image after a failed load.
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.default_user_avatar)
                .error(R.drawable.default_user_avatar)
                .circleCrop()
                .dontAnimate()
                .into(imageView);
    }

    @BindingAdapter({"babyAvatar"})
    public static void babyAvatar(ImageView imageView, String url) {
        // Same pattern as avatar but without any crop, so the image follows whatever scale type
        // the layout sets.
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.icon_baby_avatar_default)
                .error(R.drawable.icon_baby_avatar_default)
                .dontAnimate()
                .into(imageView);
    }

    @BindingAdapter({"viewDate"})
    public static void viewDate(TextView view, int status) {
        // Each branch matches one BabyStatus constant, and a value that matches none leaves the
        // text as it was. For FETUS and INFANT the stored baby date must be in yyyy-MM-dd form or
        // DateTime.parse throws. The date is then reformatted with the pattern held in
        // date_prenatal_detail and inserted into the format string for that status.
        if (status == BabyInfoObserve.BabyStatus.SPERM.status) {
            view.setText(R.string.pre_pregnancying);
        } else if (status == BabyInfoObserve.BabyStatus.FETUS.status) {
            view.setText(String.format(view.getContext().getString(R.string.fetus_view_date),
                    DateTime.parse(UserController.instance().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd")).toString(view.getContext().getString(R.string.date_prenatal_detail))));
        } else if (status == BabyInfoObserve.BabyStatus.INFANT.status) {
            view.setText(String.format(view.getContext().getString(R.string.infant_view_date),
                    DateTime.parse(UserController.instance().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd")).toString(view.getContext().getString(R.string.date_prenatal_detail))));
        }
    }

    @BindingAdapter({"babyStatus"})
    public static void babyStatus(TextView view, int status) {
        // Maps the three BabyStatus values to fixed strings; any other status leaves the text
        // unchanged.
        if (status == BabyInfoObserve.BabyStatus.SPERM.status) {
            view.setText(R.string.pre_pregnancying);
        } else if (status == BabyInfoObserve.BabyStatus.FETUS.status) {
            view.setText(R.string.pregnancying);
        } else if (status == BabyInfoObserve.BabyStatus.INFANT.status) {
            view.setText(R.string.has_baby);
        }
    }

    @BindingAdapter({"sr_refresh"})
    public static void srRefresh(SwipeRefreshLayout view, boolean show) {
        // Before refreshing starts, the indicator's end offset is set to 30dp (90px at density 3)
        // with scaling off. Turning off calls setRefreshing(false) only while a refresh is
        // showing.
        if (show) {
            view.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    30, view.getContext().getResources().getDisplayMetrics()));
            view.setRefreshing(true);
        } else {
            if (view.isRefreshing()) {
                view.setRefreshing(false);
            }
        }
    }

    @BindingAdapter({"topicShade"})
    public static void topicShade(ImageView view, String glideUrl) {
        // Loads a blurred copy of the image through BlurTransformation with 75.
        GlideApp.with(view.getContext())
                .load(glideUrl)
                .transform(new BlurTransformation(view.getContext(), 75))
                .into(view);
        // The alpha is set to 0 right away, not after the load finishes, so the view stays
        // invisible until other code raises its alpha.
        ViewCompat.setAlpha(view, 0.0F);
    }

    @BindingAdapter({"topicBannerHeight"})
    public static void topicBannerHeight(View view, double ratio) {
        // Height is the screen width times ratio, so 1080px and 0.5 give 540px. The width is left
        // to the layout.
        int width = view.getContext().getResources().getDisplayMetrics().widthPixels;
        int height = (int) (width * ratio);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    @BindingAdapter({"topicExperts"})
    public static void topicExperts(LinearLayout view, List topicExpertEntities) {
        // Children are removed first, so a null or empty list leaves the container empty.
        view.removeAllViews();
        if (topicExpertEntities != null && !topicExpertEntities.isEmpty()) {
            // Width 0 with weight 1 gives each expert an equal share.
            LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(0, MATCH_PARENT);
            // This one LayoutParams instance is handed to every child.
            childParams.weight = 1;
            for (int i = 0; i < topicExpertEntities.size(); i++) {
                // The item is inflated without a parent and bound with DataBindingUtil.bind, and
                // childParams replaces whatever its root XML declared.
                View child = LayoutInflater.from(view.getContext()).inflate(R.layout.item_llyout_topic_expert, null);
                child.setLayoutParams(childParams);
                ItemLlyoutTopicExpertBinding binding = DataBindingUtil.bind(child);
                binding.setTopicExpert((TopicExpertEntity) topicExpertEntities.get(i));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.imgCrown.getLayoutParams();
                int resId = 0, rightMargin = 0, topMargin = 0;
                // Only the first three experts get a crown, and the offsets shrink with rank:
                // -10dp right and -20dp top, then -5 and -10, then -2 and -5. A fourth or later
                // expert keeps resId 0, so setImageResource(0) shows no image and both margins
                // become 0.
                switch (i) {
                    case 0:
                        resId = R.drawable.icon_topic_crown_1;
                        rightMargin = -10;
                        topMargin = -20;
                        break;
                    case 1:
                        resId = R.drawable.icon_topic_crown_2;
                        rightMargin = -5;
                        topMargin = -10;
                        break;
                    case 2:
                        resId = R.drawable.icon_topic_crown_3;
                        rightMargin = -2;
                        topMargin = -5;
                        break;
                }
                binding.imgCrown.setImageResource(resId);
                // The dp offsets are converted to pixels, so at density 3 the first crown sits
                // 30px past the right edge and 60px above the top. params is imgCrown's own
                // LayoutParams object, so the new fields apply when the child is laid out after
                // addView.
                params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        rightMargin, view.getContext().getResources().getDisplayMetrics());
                params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        topMargin, view.getContext().getResources().getDisplayMetrics());

                view.addView(child);
            }
        }
    }

    @BindingAdapter({"loopAd"})
    public static void loopAd(ConvenientBanner view, List adEntities) {
        // A null or empty list hides the banner.
        if (adEntities != null && !adEntities.isEmpty()) {
            view.setVisibility(View.VISIBLE);
            view.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            view.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    // The holder type comes from the banner's tag when its text is all digits, so
                    // a tag of "2" gives type 2. With no tag the type stays -1.
                    int type = -1;
                    if (view.getTag() != null && RegexUtils.isMatch("^[0-9]*$", view.getTag().toString())) {
                        type = Integer.parseInt(view.getTag().toString());
                    }
                    return new LocalImageHolderView(type);
                }
            }, adEntities);
            // With two or more pages the banner shows dot indicators, loops and auto-turns every
            // 4000 ms. A single page does not loop.
            if (adEntities.size() > 1) {
                view.setPageIndicator(new int[]{R.drawable.dot_unselected, R.drawable.dot_selected});
                view.setCanLoop(true);
                view.startTurning(4000);
            } else {
                view.setCanLoop(false);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"discussions"})
    public static void discussions(LinearLayout view, List discussions) {
        // Rebuilds the list from scratch on each bind. discussions must be non-null and each
        // element a Discussion.
        view.removeAllViews();
        for (Object discussion : discussions) {
            // Inflating with the parent but attachToParent false lets the item's root get
            // LinearLayout params from its XML before the explicit addView.
            ItemVcRemindMmdiscussionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_vc_remind_mmdiscussion, view, false);
            binding.setDiscussion((Discussion) discussion);
            // The click first sends the Index_MamaTopic event and then routes by data.url.
            ViewClickHelper.durationDefault(binding.getRoot(), v -> {
                // 埋点
                UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_MamaTopic, null);

                Discussion data = (Discussion) discussion;
                if (URLUtil.isHttpUrl(data.url)) {
                    RouteCenter.navigateToWebView(view.getContext(), data.url);
                } else {
                    if (!TextUtils.isEmpty(data.url)) {
                        RouteCenter.navigateToActivityWithScheme(view.getContext(), data.url);
                    } else {
                        Intent intent = new Intent();

                        intent.putExtra("id", data.id);
                        if (data.type == 1) {
                            intent.setClass(view.getContext(), MmDiscussionDetailActivity.class);
                        } else {
                            intent.setClass(view.getContext(), MmDiscussionImagesDetailActivity.class);
                        }
                        view.getContext().startActivity(intent);
                    }

                }
            });

            view.addView(binding.getRoot());
        }
    }
    @BindingAdapter({"pbDiscussions"})
    public static void pbDiscussions(LinearLayout view, List discussions) {
        // Same routing and event as discussions, but each row is inflated from
        // pb_baby_remind_mmdiscussion.
        view.removeAllViews();
        for (Object discussion : discussions) {
            PbBabyRemindMmdiscussionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.pb_baby_remind_mmdiscussion, view, false);
            binding.setDiscussion((Discussion) discussion);
            ViewClickHelper.durationDefault(binding.getRoot(), v -> {
                // 埋点
                UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_MamaTopic, null);

                Discussion data = (Discussion) discussion;
                if (URLUtil.isHttpUrl(data.url)) {
                    RouteCenter.navigateToWebView(view.getContext(), data.url);
                } else {
                    if (!TextUtils.isEmpty(data.url)) {
                        RouteCenter.navigateToActivityWithScheme(view.getContext(), data.url);
                    } else {
                        Intent intent = new Intent();

                        intent.putExtra("id", data.id);
                        if (data.type == 1) {
                            intent.setClass(view.getContext(), MmDiscussionDetailActivity.class);
                        } else {
                            intent.setClass(view.getContext(), MmDiscussionImagesDetailActivity.class);
                        }
                        view.getContext().startActivity(intent);
                    }

                }
            });

            view.addView(binding.getRoot());
        }
    }

    @BindingAdapter({"knowledgeList"})
    public static void knowledgeList(LinearLayout view, List knowledgeEntities) {
        // knowledgeEntities must be non-null and each element is cast to KnowledgeEntity.
        view.removeAllViews();
        Context context = view.getContext();
        for (Object data : knowledgeEntities) {
            KnowledgeEntity knowledgeEntity = (KnowledgeEntity) data;
            // Inflated without a parent, so the explicit MATCH_PARENT by WRAP_CONTENT params
            // passed to addView set the row's size.
            View v = LayoutInflater.from(context).inflate(R.layout.item_remind_knowledge_item, null);
            // The click handler gets the entity's id, url and title plus the row's title TextView.
            // It is attached before that TextView's text is set.
            ViewClickHelper.durationDefault(v, new KnowledgeMixMmTaleViewController.KnowledgeClick(knowledgeEntity.getId(), knowledgeEntity.getUrl(), knowledgeEntity.getTitle(), (TextView) ButterKnife.findById(v, R.id.title)));

            ((TextView) ButterKnife.findById(v, R.id.title)).setText(knowledgeEntity.getTitle());
            ((TextView) ButterKnife.findById(v, R.id.tag)).setText(knowledgeEntity.getTag());
            GlideApp.with(context)
                    .load(knowledgeEntity.getImage())
                    .dontAnimate()
                    .centerCrop()
                    .into((ImageView) ButterKnife.findById(v, R.id.img));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            view.addView(v, params);
        }
    }

    @BindingAdapter({"discussion"})
    public static void discussion(LinearLayout view, Discussion discussion) {
        // A null discussion hides the container. Otherwise atomDiscussion decides visibility, and
        // it clears the children again itself.
        view.removeAllViews();
        if (null == discussion) {
            view.setVisibility(View.GONE);
        } else {
            atomDiscussion(view, discussion.avatar, discussion.joinNum);
        }
    }

    @BindingAdapter({"pbDiscussion"})
    public static void pbDiscussion(LinearLayout view, PBBabyRemindMamaTopic topic) {
        view.removeAllViews();
        if (null == topic) {
            view.setVisibility(View.GONE);
        } else {
            // joinNum is converted to a String so both topic types can share atomDiscussion.
            atomDiscussion(view, topic.avatar, String.valueOf(topic.joinNum));
        }
    }

    public static void atomDiscussion(LinearLayout view,List<String> atomDiscussionAvatars,String atomDiscussionJoinNum) {
        view.removeAllViews();
        // Without avatars the whole row, count included, is hidden. Otherwise it is made visible
        // again, which undoes a GONE from an earlier bind.
        if(ListUtils.isEmpty(atomDiscussionAvatars)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            Context context = view.getContext();
            // Each avatar is a square of remind_discussion_avatar_size pixels, loaded at that size
            // and circle-cropped. The count label is added after the loop, so it is always the
            // last child.
            int size = (int) context.getResources().getDimension(R.dimen.remind_discussion_avatar_size);
            for (String img : atomDiscussionAvatars) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                GlideApp.with(context)
                        .load(img)
                        .circleCrop()
                        .override(size, size)
                        .placeholder(R.drawable.default_user_avatar)
                        .error(R.drawable.default_user_avatar)
                        .into(imageView);
                view.addView(imageView);
            }
            TextView textView = new TextView(context);
            textView.setTextSize(12F);
            textView.setTextColor(Color.parseColor("#999999"));
            // The join number is inserted as a string into discuss_num. The label is 12sp and
            // grey, with a 4dp (12px at density 3) left margin from the last avatar.
            textView.setText(String.format(context.getString(R.string.discuss_num), atomDiscussionJoinNum));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    4, context.getResources().getDisplayMetrics());
            textView.setLayoutParams(params);
            view.addView(textView);
        }
    }

    @BindingAdapter({"roundShape"})
    public static void roundShape(View view, String shape) {
        // shape holds seven comma-separated fields: a colour, then corner radius, border width and
        // left, top, right and bottom padding, all in dp. At density 3, "#333333,4,1,2,2,2,2"
        // gives 12px corners, a 3px inset and 6px padding on each side. Fewer fields throw
        // ArrayIndexOutOfBoundsException.
        String[] array = shape.split("[,]");
        float radius = Utils.dipToPX(view.getContext(), Float.parseFloat(array[1]));
        float[] outerR = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};// 4个圆角的半径依次为：左上角xy半径，右上角，右下角，左下角
        float width = Utils.dipToPX(view.getContext(), Float.parseFloat(array[2]));
        // The inner rectangle is inset by width on every side and reuses outerR for its corners,
        // and the paint then strokes the shape with anti-aliasing.
        RoundRectShape roundRectShape = new RoundRectShape(outerR, new RectF(width, width, width, width), outerR);
        ShapeDrawable mShapeDrawable = new ShapeDrawable(roundRectShape);
        mShapeDrawable.setPadding(Utils.dipToPX(view.getContext(), Float.parseFloat(array[3])), Utils.dipToPX(view.getContext(), Float.parseFloat(array[4])), Utils.dipToPX(view.getContext(), Float.parseFloat(array[5])), Utils.dipToPX(view.getContext(), Float.parseFloat(array[6])));
        mShapeDrawable.getPaint().setColor(Color.parseColor(array[0]));
        mShapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
        mShapeDrawable.getPaint().setAntiAlias(true);
        view.setBackground(mShapeDrawable);
    }

    @BindingAdapter({"diyShape"})
    public static void diyShape(View view, String shape) {
        // shape holds stroke colour, fill colour, corner radius in dp and stroke width in dp. At
        // density 3, "#65c4aa,#ffffff,5,1" gives a white fill, 15px corners and a 3px border.
        String[] array = shape.split("[,]");
        int strokeColor = Color.parseColor(array[0]);
        int fillColor = Color.parseColor(array[1]);
        int roundRadius = ConvertUtils.dp2px(Float.parseFloat(array[2]));
        int strokeWidth = ConvertUtils.dp2px(Float.parseFloat(array[3]));

        // The swap happens only for exactly Color.WHITE, opaque #ffffff; every other fill colour
        // is kept.
        if (isWindowBackgroundWhite && fillColor == Color.WHITE) {
            fillColor = Color.TRANSPARENT;
        }

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        view.setBackground(gd);
    }

    @BindingAdapter({"diyShapeWithoutFill"})
    public static void diyShapeWithoutFill(View view, String shape) {
        // Three fields: stroke colour, radius in dp and stroke width in dp. With no setColor call
        // the GradientDrawable has no fill, so whatever is behind shows inside the rounded border.
        String[] array = shape.split("[,]");
        int strokeColor = Color.parseColor(array[0]);
        int roundRadius = ConvertUtils.dp2px(Float.parseFloat(array[1]));
        int strokeWidth = ConvertUtils.dp2px(Float.parseFloat(array[2]));

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        view.setBackground(gd);

    }

    @BindingAdapter({"squareCircle"})
    public static void squareCircle(View view, String params) {
        // The radius depends on the measured height. If the view has not been laid out (height 0),
        // a global layout listener waits for a positive height and removes itself so the work runs
        // once; otherwise the shape is built right away.
        final int height = view.getHeight();
        if (height == 0) {
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (view.getHeight() > 0) {

                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        calculateRlatedData(view, params);
                    }
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        } else {
            calculateRlatedData(view, params);
        }
    }

    private static void calculateRlatedData(View view, String params) {
        final int height = view.getHeight();
        // The radius is half the height converted to dp, and diyShape converts it back to pixels,
        // giving a pill shape. For example, a 90px-high view at density 3 gives 45px, 15dp and
        // then 45px corners. params must hold stroke colour, fill colour and stroke width, which
        // become fields 0, 1 and 3 of the diyShape string.
        int roundRadius = ConvertUtils.px2dp(height / 2);
        String[] array = params.split("[,]");
        diyShape(view, array[0] + "," + array[1] + "," + String.valueOf(roundRadius) + "," + array[2]);
    }

    @BindingAdapter({"inspectionHospital"})
    public static void inspectionHospital(TextView textView, HospitalInfo hospital) {
        // A null hospital or one without an id shows the set prompt in 12sp coloured text with the
        // tinted arrow. A click goes to login when signed out, otherwise to ProvinceCityActivity
        // with from=hospital and the pick_city title.
        if (hospital == null || TextUtils.isEmpty(hospital.id)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_remind_tin, 0);
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#65c4aa"));
            textView.setCompoundDrawablePadding(Utils.dipToPX(textView.getContext(), 5f));
            textView.setText(R.string.set);
            ViewClickHelper.durationDefault(textView, v -> {
                Intent intent = new Intent();

                if (!UserController.instance().isLogin()) {
                    intent.setClass(textView.getContext(), UserActivityLogin.class);
                } else {
                    intent.setClass(textView.getContext(), ProvinceCityActivity.class);
                    intent.putExtra("from", "hospital");
                    intent.putExtra("title", textView.getContext().getString(R.string.pick_city));
                }
                textView.getContext().startActivity(intent);

            });
        } else {

            // With a hospital set, the 16sp dark style shows its name. A click sends
            // Index_PregCheck_Hospital and opens MyHospital with the id, province and city of the
            // HospitalInfo captured at bind time.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_black, 0);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#2f302f"));
            textView.setCompoundDrawablePadding(Utils.dipToPX(textView.getContext(), 5f));
            textView.setText(hospital.name);

            ViewClickHelper.durationDefault(textView, view -> {
                // 埋点
                UmengEvent.sendEvent(textView.getContext(), UmengEvent.EventType.Index_PregCheck_Hospital, null);

                Intent intent = new Intent(textView.getContext(), MyHospital.class);
                intent.putExtra("hospital_id", hospital.id);
                intent.putExtra("province", hospital.province_name);
                intent.putExtra("city", hospital.city_name);
                textView.getContext().startActivity(intent);
            });
        }
    }

    @BindingAdapter({"hospital"})
    public static void hospital(TextView textView, String str) {
        // State comes from UserController.instance(): an empty hospital id shows the set prompt;
        // otherwise the stored hospital record supplies the name and extras.
        if (TextUtils.isEmpty(UserController.instance().getHospitalId())) {
            textView.setText(R.string.set);

            ViewClickHelper.durationDefault(textView, v -> {
                Intent intent = new Intent();

                if (!UserController.instance().isLogin()) {
                    intent.setClass(textView.getContext(), UserActivityLogin.class);
                } else {
                    intent.setClass(textView.getContext(), ProvinceCityActivity.class);
                    intent.putExtra("from", "hospital");
                    intent.putExtra("title", textView.getContext().getString(R.string.pick_city));
                }
                textView.getContext().startActivity(intent);

            });
        } else {
            // The hospital record is read at bind time for the text and again at click time for
            // the extras, so a click sends whatever the record holds at that moment.
            textView.setText(UserController.instance().getHospital().name.get());

            ViewClickHelper.durationDefault(textView, view -> {
                // 埋点
                UmengEvent.sendEvent(textView.getContext(), UmengEvent.EventType.Index_PregCheck_Hospital, null);

                Intent intent = new Intent(textView.getContext(), MyHospital.class);
                intent.putExtra("hospital_id", UserController.instance().getHospitalId());
                intent.putExtra("province", UserController.instance().getHospital().provinceName.get());
                intent.putExtra("city", UserController.instance().getHospital().cityName.get());
                textView.getContext().startActivity(intent);
            });
        }
    }

    @BindingAdapter({"setBroadcast"})
    public static void setBroadcast(MarqueeView marqueeView, List<HomeBroadcast> broadcasts) {
        // A null list does nothing. Titles are copied into info in list order, so a marquee
        // position indexes the same entry in broadcasts.
        if (broadcasts != null) {
            List<String> info = new ArrayList<>();
            for (HomeBroadcast broadcast : broadcasts) {
                info.add(broadcast.title);
            }

            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    HomeBroadcast homeBroadcast = broadcasts.get(position);
                    // A non-empty wxaPage takes priority and is passed to KotlinClickHandler with
                    // appId and url. Only otherwise is url used directly.
                    if (!TextUtils.isEmpty(homeBroadcast.wxaPage)) {
                        KotlinClickHandler.INSTANCE.navigateHandler(textView, homeBroadcast.appId, homeBroadcast.wxaPage, homeBroadcast.url, UmengEvent.EventType.Index_Notification);
                    } else {
                        String url = broadcasts.get(position).url;
                        if (!TextUtils.isEmpty(url)) {
                            // Network URLs (http or https) send Index_Notification and open in
                            // XWebViewActivity. URLs with the custom scheme prefix go to an
                            // ACTION_VIEW intent, where any exception from startActivity, such as
                            // no matching activity, is caught and printed. Other URLs are ignored.
                            if (URLUtil.isNetworkUrl(url)) {
                                UmengEvent.sendEvent(textView.getContext(), UmengEvent.EventType.Index_Notification, null);

                                XWebEntity xWebEntity = new XWebEntity();
                                xWebEntity.setContext(textView.getContext());
                                xWebEntity.setUrl(url);
                                XWebViewActivity.startActivity(xWebEntity);
                            } else if (url.startsWith("ci123apps")) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    textView.getContext().startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                        }
                    }
                }
            });
            marqueeView.startWithList(info);
        }


    }

    /**
     * Same appearance as the HospitalInfo overload, but the state comes from
     * UserController.instance(). A click on a set hospital opens MyHospital without sending
     * Index_PregCheck_Hospital.
     */
    @BindingAdapter({"inspectionHospital"})
    public static void inspectionHospital(TextView textView, String id) {
        if (TextUtils.isEmpty(UserController.instance().getHospitalId())) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_remind_tin, 0);
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#65c4aa"));
            textView.setCompoundDrawablePadding(Utils.dipToPX(textView.getContext(), 5f));
            textView.setText(R.string.set);

            ViewClickHelper.durationDefault(textView, v -> {
                Intent intent = new Intent();

                if (!UserController.instance().isLogin()) {
                    intent.setClass(textView.getContext(), UserActivityLogin.class);
                } else {
                    intent.setClass(textView.getContext(), ProvinceCityActivity.class);
                    intent.putExtra("from", "hospital");
                    intent.putExtra("title", textView.getContext().getString(R.string.pick_city));
                }
                textView.getContext().startActivity(intent);

            });
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_black, 0);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#2f302f"));
            textView.setCompoundDrawablePadding(Utils.dipToPX(textView.getContext(), 5f));
            textView.setText(UserController.instance().getHospital().name.get());

            ViewClickHelper.durationDefault(textView, view -> {
                Intent intent = new Intent(textView.getContext(), MyHospital.class);
                intent.putExtra("hospital_id", UserController.instance().getHospitalId());
                intent.putExtra("province", UserController.instance().getHospital().provinceName.get());
                intent.putExtra("city", UserController.instance().getHospital().cityName.get());
                textView.getContext().startActivity(intent);
            });
        }
    }

    @BindingAdapter({"inspectionDay"})
    public static void inspectionDay(TextView textView, int day) {
        SpannableString spanString;

        // Negative days use days_before with the absolute value, and zero or more use days_after.
        // For day 12, the 24dp white spans cover the first two characters and the 14dp grey spans
        // the last two characters of the formatted text.
        if (day < 0) {
            spanString = new SpannableString(String.format(textView.getContext().getString(R.string.days_before), Math.abs(day)));
        } else {
            spanString = new SpannableString(String.format(textView.getContext().getString(R.string.days_after), day));
        }

        // With dip true, AbsoluteSizeSpan reads its size in dp, not pixels.
        ParcelableSpan span = new AbsoluteSizeSpan(24, true);
        spanString.setSpan(span, 0, String.valueOf(day).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ParcelableSpan span2 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
        spanString.setSpan(span2, 0, String.valueOf(day).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        span = new AbsoluteSizeSpan(14, true);
        spanString.setSpan(span, spanString.length() - 2, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        span2 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spanString.setSpan(span2, spanString.length() - 2, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spanString);
    }

    @BindingAdapter({"adaptiveLoadImg"})
    public static void adaptiveLoadImg(ImageView view, String path) {
        // Image loading and sizing are left entirely to GlideModuleConfig.loadIntoUseFitWidth.
        GlideModuleConfig.loadIntoUseFitWidth(view.getContext(), path, view);
    }

    @BindingAdapter({"mmTaleImageAspect"})
    public static void mmTaleImageAspect(AspectImageView imageView, UniComment uniComment) {
        // Only the first image is shown. An aspect of zero or less goes to
        // GlideModuleConfig.loadIntoUseFitWidth; otherwise setAspect fixes the view's proportions
        // first and the image is center-cropped into them.
        if (null != uniComment && null != uniComment.images && !uniComment.images.isEmpty()) {

            if (uniComment.images.get(0).aspect <= 0) {
                GlideModuleConfig.loadIntoUseFitWidth(imageView.getContext(), uniComment.images.get(0).url, imageView);
            } else {
                imageView.setAspect(uniComment.images.get(0).aspect);
                GlideApp.with(imageView.getContext())
                        .load(uniComment.images.get(0).url)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .dontAnimate()
                        .centerCrop()
                        .into(imageView);
            }
        }
    }

    @BindingAdapter({"commontImageAspect"})
    public static void commontImageAspect(AspectImageView imageView, Comment comment) {
        // Same rule as mmTaleImageAspect, using the single pic and aspect fields of Comment. An
        // empty pic loads nothing.
        if (null != comment && !TextUtils.isEmpty(comment.pic)) {

            if (comment.aspect <= 0) {
                GlideModuleConfig.loadIntoUseFitWidth(imageView.getContext(), comment.pic, imageView);
            } else {
                imageView.setAspect(comment.aspect);
                GlideApp.with(imageView.getContext())
                        .load(comment.pic)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .dontAnimate()
                        .centerCrop()
                        .into(imageView);
            }
        }
    }

    @BindingAdapter({"priaseAspect"})
    public static void priaseAspect(AspectImageView imageView, PraiseItem praiseItem) {
        // Same rule again, applied to the first image of a PraiseItem.
        if (null != praiseItem && null != praiseItem.images && !praiseItem.images.isEmpty()) {

            if (praiseItem.images.get(0).aspect <= 0) {
                GlideModuleConfig.loadIntoUseFitWidth(imageView.getContext(), praiseItem.images.get(0).url, imageView);
            } else {
                imageView.setAspect(praiseItem.images.get(0).aspect);
                GlideApp.with(imageView.getContext())
                        .load(praiseItem.images.get(0).url)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .dontAnimate()
                        .centerCrop()
                        .into(imageView);
            }
        }
    }

    @BindingAdapter({"loadThumb"})
    public static void loadThumb(@NonNull ImageView image, String item) {

        // The thumbnail request loads the same URL as a bitmap with DiskCacheStrategy.RESOURCE, so
        // a decoded copy cached earlier can show while the main request runs. dontAnimate stops a
        // crossfade between the two.
        GlideApp.with(image.getContext())
                .asBitmap()
                .load(item)
                .dontAnimate()
                .thumbnail(GlideApp.with(image.getContext()).asBitmap().load(item).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(image);
    }

    @BindingAdapter({"cityServes"})
    public static void cityServes(LinearLayout view, List cityServes) {
        // Children are cleared only when the list has items.
        if (cityServes != null && cityServes.size() > 0) {
            view.removeAllViews();
            final Context context = view.getContext();
            LinearLayout llyout = null;
            LinearLayout.LayoutParams fatherParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            // The shared weight-1 params make the two items of a row split its width equally.
            childParams.weight = 1;
            for (int i = 0; i < cityServes.size(); i++) {
                // Items are laid out two per row. A new horizontal row starts at every even index
                // and is attached to the parent after its second item, or after the last item.
                if (i % 2 == 0) {
                    llyout = new LinearLayout(context);
                    llyout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                    llyout.setDividerDrawable(context.getResources().getDrawable(R.drawable.transparent_linearlayout_diver_25));
                }

                ItemVcRemindCityserverBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vc_remind_cityserver, view, false);
                binding.setCityServe((CityServe) cityServes.get(i));
                String url = ((CityServe) cityServes.get(i)).url;
                // The index stored as the root's tag picks the event on click: indices 0 to 3 send
                // Index_City_Service_1 to _4, and later indices send none.
                binding.getRoot().setTag(i);
                ViewClickHelper.durationDefault(binding.getRoot(), v -> {
                    // Only non-empty network URLs respond, and they open full screen in
                    // XWebViewActivity.
                    if (!TextUtils.isEmpty(url)) {
                        if (URLUtil.isNetworkUrl(url)) {
                            // 埋点
                            int tag = (int) v.getTag();
                            switch (tag) {
                                case 0:
                                    UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_City_Service_1, null);
                                    break;
                                case 1:
                                    UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_City_Service_2, null);
                                    break;
                                case 2:
                                    UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_City_Service_3, null);
                                    break;
                                case 3:
                                    UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_City_Service_4, null);
                                    break;
                            }
                            XWebEntity xWebEntity = new XWebEntity();
                            xWebEntity.setContext(view.getContext());
                            xWebEntity.setUrl(url);
                            xWebEntity.setFullScreen(true);
                            XWebViewActivity.startActivity(xWebEntity);
                        }
                    }
                });

                llyout.addView(binding.getRoot(), childParams);
                // With five items the rows hold indices 0-1, 2-3 and 4, and the last row has one
                // item.
                if (i % 2 != 0 || i == cityServes.size() - 1) {
                    view.addView(llyout, fatherParams);
                }

            }
        }
    }

    @BindingAdapter({"deepRead"})
    public static void deepRead(LinearLayout layout, List deep) {
        // A null list only clears. Each row shows its title, but only rows whose URL is a network
        // URL get a click, which sends Index_Notice_Recom and opens the page not full screen.
        layout.removeAllViews();
        if (deep != null) {
            for (Object o : deep) {
                DeepRead d = (DeepRead) o;
                View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.recons_remind_item_deep_read, null);
                ((TextView) view.findViewById(R.id.txt_deep_read_title)).setText(d.title);
                if (d.url != null && !TextUtils.isEmpty(d.url) && URLUtil.isNetworkUrl(d.url)) {
                    ViewClickHelper.durationDefault(view, v -> {
                        UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_Notice_Recom, null);
                        XWebEntity xWebEntity = new XWebEntity();
                        xWebEntity.setContext(view.getContext());
                        xWebEntity.setUrl(d.url);
                        xWebEntity.setFullScreen(false);
                        XWebViewActivity.startActivity(xWebEntity);
                    });
                }
                layout.addView(view);
            }
        }
    }

    @BindingAdapter({"nestedComment"})
    public static void nestedComment(TextView textView, String nested) {
        // nested must be non-null. Only the parts before and after the first comma are used, so
        // "Ann,hi,there" shows @Ann：hi. "Ann," splits into one element and is hidden.
        if (!nested.contains(",")) {
            textView.setVisibility(View.GONE);
        } else {
            String[] array = nested.split("[,]");
            if (array.length < 2) {
                textView.setVisibility(View.GONE);
            } else {
                String nick = array[0];
                String content = array[1];
                SpannableString spannableString = new SpannableString("@" + nick + "：" + content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#555555"));
                // The span ends at nick.length() + 2, covering the @, the nickname and the
                // full-width colon; for Ann that is indices 0 to 5.
                spannableString.setSpan(colorSpan, 0, nick.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    @BindingAdapter({"unread"})
    public static void unread(TextView textView, int count) {
        // count is substituted into the msg_unread format string.
        textView.setText(String.format(textView.getResources().getString(R.string.msg_unread), count));
    }

    @BindingAdapter({"origin"})
    public static void origin(TextView textView, ReplyItem replyItem) {
        // Shown only with a non-empty originTitle. originType 2, 3 and 4 pick a label that
        // to_reply_content combines with the title; any other type leaves origin at 0 and shows
        // the title alone.
        if (null != replyItem && !TextUtils.isEmpty(replyItem.originTitle)) {
            textView.setVisibility(View.VISIBLE);
            int origin = 0;
            switch (replyItem.originType) {
                case 2:
                    origin = R.string.origin_post;
                    break;
                case 3:
                    origin = R.string.remind;
                    break;
                case 4:
                    origin = R.string.mm_say;
                    break;
            }
            if (origin > 0) {
                textView.setText(String.format(textView.getContext().getString(R.string.to_reply_content), textView.getContext().getString(origin), replyItem.originTitle));
            } else {
                textView.setText(replyItem.originTitle);
            }

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"pushSectionTitle"})
    public static void pushSectionTitle(TextView textView, PushItem pushItem) {
        // pushItem.date is compared with today's date as yyyy-MM-dd. For today it goes into
        // date_today, and everything from index date.length() to the end is coloured, which is
        // from index 10 for a ten-character date.
        if (DateTime.now().toString("yyyy-MM-dd").equals(pushItem.date)) {
            SpannableString spannableString = new SpannableString(String.format(textView.getContext().getString(R.string.date_today), pushItem.date));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#65c4aa"));
            spannableString.setSpan(colorSpan, pushItem.date.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(pushItem.date);
        }
    }

    @BindingAdapter({"checkDate"})
    public static void checkDate(TextView textView, CheckItem checkItem) {
        if (null != checkItem) {
            // checkItem.date must be non-null. Today shows today_single and other days go through
            // day_str. The background is set, or cleared with 0, on every bind.
            if (checkItem.date.equals(DateTime.now().toString("yyyy-MM-dd"))) {
                textView.setText(R.string.today_single);
            } else {
                textView.setText(String.format(textView.getContext().getString(R.string.day_str), checkItem.day));
            }
            if (checkItem.isSign) {
                textView.setBackgroundResource(R.drawable.bg_checked);
            } else {
                textView.setBackgroundResource(0);
            }
        }
    }

    @BindingAdapter({"checkStatus"})
    public static void checkStatus(TextView textView, CheckItem checkItem) {
        if (null != checkItem) {
            // When signed, the icon span covers the whole diamond text, so the drawable is drawn
            // in place of the digits; otherwise the text is a plus sign and the amount, such as
            // +5. The highlight colour is applied only when bright is true.
            if (checkItem.isSign) {
                SpannableString spanString = new SpannableString("" + checkItem.diamond);

                Drawable d = textView.getResources().getDrawable(R.drawable.icon_checksuccess_checked);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                VerticalImageSpan span = new VerticalImageSpan(d);
                spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                textView.setText(spanString);
            } else {
                textView.setText("+" + checkItem.diamond);
            }
            if (checkItem.bright) {
                textView.setTextColor(Color.parseColor("#FFB800"));
            }

        }
    }

    @BindingAdapter({"isReadTitle"})
    public static void isReadTitle(TextView textView, NotificationItem notificationItem) {
        // status 1 shows the plain time. Any other status adds two leading spaces and draws the
        // unread dot over the first, keeping one space before the time.
        if (notificationItem.status == 1) {
            textView.setText(notificationItem.showtime);
        } else {
            //未读
            SpannableString spanString = new SpannableString("  " + notificationItem.showtime);
            Drawable d = textView.getResources().getDrawable(R.drawable.bg_unread_circle);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            VerticalImageSpan span = new VerticalImageSpan(d);
            spanString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spanString);
        }
    }

    @Deprecated
    @BindingAdapter({"richText"})
    public static void richText(TextView textView, String content) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());//使点击事件有效
        CharSequence text = Html.fromHtml(content);
        SpannableString ss = new SpannableString(text);
        // Spans are collected into an array before the loop, so removing and adding spans inside
        // it does not change what is iterated.
        URLSpan[] urls = ss.getSpans(0, ss.length(), URLSpan.class);
        // Each URLSpan from Html.fromHtml is swapped for an IURLSpan with the same URL and range,
        // with underlining turned off.
        for (URLSpan mURLSpan : urls) {
            String url = mURLSpan.getURL();
            IURLSpan iURLSpan = new IURLSpan(url);
            iURLSpan.setUnderlineText(false);
            int start = ss.getSpanStart(mURLSpan);
            int end = ss.getSpanEnd(mURLSpan);
            ss.removeSpan(mURLSpan);
            ss.setSpan(iURLSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }

    @BindingAdapter({"tomorrowCheck"})
    public static void tomorrowCheck(TextView textView, Check check) {
        if (check != null) {
            // The colour span covers the last length(tomorrow) + 1 characters, so tomorrow = 15
            // colours the final three characters of the formatted string.
            SpannableString spanString = new SpannableString(String.format(textView.getContext().getString(R.string.tomorrow_check_diamond), check.tomorrow));

            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFB800"));
            spanString.setSpan(span, spanString.length() - 1 - String.valueOf(check.tomorrow).length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spanString);
        }
    }

    @BindingAdapter({"vote"})
    public static void vote(LinearLayout view, DiscussionDetail discussionDetail) {
        // Without votes the container is hidden. Otherwise each vote becomes a layout_vote block
        // whose button and options depend on hasVoted.
        if (discussionDetail != null && discussionDetail.votes != null && !discussionDetail.votes.isEmpty()) {
            view.removeAllViews();
            Context context = view.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout.LayoutParams voteLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            if (discussionDetail.votes != null && discussionDetail.votes.size() > 0)
                for (int i = 0; i < discussionDetail.votes.size(); i++) {
                    final int index = i;
                    final DiscussionVote discussionVote = discussionDetail.votes.get(i);
                    View voteLayout = inflater.inflate(R.layout.layout_vote, null);
                    ((TextView) voteLayout.findViewById(R.id.title_txt)).setText(discussionVote.title);
                    final RadioGroup radioGroup = (RadioGroup) voteLayout.findViewById(R.id.radioGroup);
                    final GradientDrawable gd = new GradientDrawable();//创建drawable 设置一个drawable
                    gd.setCornerRadius(Utils.dipToPX(view.getContext(), 18f));

                    // Voted blocks show a disabled, dimmed button and read-only options with
                    // counts, percentages and proportional bars.
                    if (discussionVote.hasVoted) {/*如果已经投过票了，动态加载*/
                        String color = "#80333333";
                        //改button的样式信息
                        ((TextView) voteLayout.findViewById(R.id.vote_txt)).setTextColor(Color.parseColor(color));
                        ((TextView) voteLayout.findViewById(R.id.vote_txt)).setText(R.string.voted);
                        //修改投票item信息
                        gd.setStroke(1, Color.parseColor(color));
                        voteLayout.findViewById(R.id.vote_txt).setBackground(gd);

                        for (final DiscussionVoteItem discussionVoteItem : discussionVote.items) {
                            View voteItem = inflater.inflate(R.layout.item_voted, null);
                            voteItem.findViewById(R.id.radioButton).setEnabled(false);
                            ((RadioButton) voteItem.findViewById(R.id.radioButton)).setText(discussionVoteItem.name);
                            ((RadioButton) voteItem.findViewById(R.id.radioButton)).setChecked(discussionVoteItem.isChosen);
                            ((TextView) voteItem.findViewById(R.id.num_txt)).setText(String.format(context.getString(R.string.vote_num), discussionVoteItem.num));
                            // percent is num / total in float arithmetic. For 3 of 12 votes it is
                            // 0.25, shown as 25% after truncation to int.
                            final float percent = ((float) discussionVoteItem.num / discussionVote.total);
                            ((TextView) voteItem.findViewById(R.id.percentage_txt)).setText((int) (percent * 100) + "%");
                            final RelativeLayout totalRlyout = (RelativeLayout) voteItem.findViewById(R.id.total_rlyout);
                            final LinearLayout percentageLlyout = (LinearLayout) voteItem.findViewById(R.id.percentage_llyout);
                            // The bar width needs the measured width of total_rlyout, so a
                            // pre-draw listener waits until it is positive. Returning false skips
                            // that frame's draw, and once the width is known the listener removes
                            // itself and draws; at 600px and 0.25 the bar is 150px.
                            totalRlyout.getViewTreeObserver().addOnPreDrawListener(
                                    new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            if (totalRlyout.getWidth() > 0) {
                                                totalRlyout.getViewTreeObserver().removeOnPreDrawListener(this);
                                                ViewGroup.LayoutParams p = percentageLlyout.getLayoutParams();
                                                p.width = (int) (totalRlyout.getWidth() * percent);
                                                percentageLlyout.setLayoutParams(p);

                                                return true;
                                            } else {
                                                return false;
                                            }
                                        }
                                    });
                            RadioGroup.LayoutParams itemParams = new RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                            // Options after the first in a group get an 8dp top margin.
                            if (radioGroup.getChildCount() > 0) {
                                itemParams.topMargin = Utils.dipToPX(context, 8f);
                            } else {
                                itemParams.topMargin = 0;
                            }
                            radioGroup.addView(voteItem, itemParams);
                        }
                    } else {/*如果没投过票，动态加载*/
                        String color = "#ff333333";
                        //改button的样式信息
                        ((TextView) voteLayout.findViewById(R.id.vote_txt)).setTextColor(Color.parseColor(color));
                        ((TextView) voteLayout.findViewById(R.id.vote_txt)).setText(R.string.vote);
                        gd.setStroke(1, Color.parseColor(color));
                        final View voteTxt = voteLayout.findViewById(R.id.vote_txt);
                        voteTxt.setBackground(gd);

                        // The vote button reads the checked radio button, whose tag is its
                        // DiscussionVoteItem, and calls vote on the hosting
                        // MmDiscussionDetailActivity with the block index, vote id and item.
                        // Nothing happens when no option is checked, and the context must be that
                        // activity.
                        ViewClickHelper.durationDefault(voteTxt, v -> {
                            int checkedId = radioGroup.getCheckedRadioButtonId();
                            if (checkedId != -1) {
                                DiscussionVoteItem discussionVoteItem = (DiscussionVoteItem) radioGroup.findViewById(checkedId).getTag();
                                ((MmDiscussionDetailActivity) context).vote(index, discussionVote.id, discussionVoteItem);
                            }
                        });

                        for (final DiscussionVoteItem discussionVoteItem : discussionVote.items) {
                            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.item_vote, null);
                            // Integer.parseInt requires each item id to be numeric. Using it as
                            // the view id lets getCheckedRadioButtonId lead back to this button
                            // and its tag.
                            radioButton.setId(Integer.parseInt(discussionVoteItem.id));
                            radioButton.setTag(discussionVoteItem);
                            RadioGroup.LayoutParams itemParams = new RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                            radioButton.setText(discussionVoteItem.name);
                            if (radioGroup.getChildCount() > 0) {
                                itemParams.topMargin = Utils.dipToPX(context, 29f);
                            } else {
                                itemParams.topMargin = 0;
                            }
                            radioGroup.addView(radioButton, itemParams);
                        }
                    }
                    // Blocks after the first in the container get a 29dp top margin.
                    if (view.getChildCount() > 0) {
                        voteLayoutParams.topMargin = Utils.dipToPX(context, 29f);
                    } else {
                        voteLayoutParams.topMargin = 0;
                    }
                    view.addView(voteLayout, voteLayoutParams);
                }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"readAll"})
    public static void readAll(TextView textView, int count) {
        // A positive count enables the view with the accent stroke and text colour, while zero or
        // less disables it and greys both. The 1px stroke and 10dp corner drawable is rebuilt on
        // each bind.
        final GradientDrawable gd = new GradientDrawable();//创建drawable 设置一个drawable
        gd.setCornerRadius(Utils.dipToPX(textView.getContext(), 10f));
        String strokeColor;
        if (count > 0) {
            strokeColor = "#65c4aa";
            textView.setEnabled(true);
        } else {
            strokeColor = "#999999";
            textView.setEnabled(false);
        }
        //改button的样式信息
        textView.setTextColor(Color.parseColor(strokeColor));
        gd.setStroke(1, Color.parseColor(strokeColor));
        textView.setBackground(gd);
    }

    @BindingAdapter({"postImages"})
    public static void postImages(LinearLayout view, List images) {
        view.removeAllViews();

        // Tile size is (screen width - 89dp) / 3 with integer division before the double is
        // assigned, so 1080px at density 3 gives (1080 - 267) / 3 = 271px. Every tile shares vP,
        // which has a 5dp right margin, and images must be non-null and hold Strings.
        double wh = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(89f)) / 3;
        LinearLayout.LayoutParams vP = new LinearLayout.LayoutParams((int) wh, (int) wh);
        vP.setMargins(0, 0, ConvertUtils.dp2px(5), 0);

        for (Object object : images) {
            String url = (String) object;
            ImageView v = new ImageView(view.getContext());

            v.setLayoutParams(vP);
            GlideApp.with(view.getContext()).load(url).centerCrop().dontAnimate().into(v);

            view.addView(v);
        }
    }

    @BindingAdapter({"faq"})
    public static void faq(LinearLayout view, Message message) {
        //clear
        if (view.getChildCount() > 1) {
            // Children are removed from the end down to index 1, so child 0 survives each rebind
            // while the rows below it are replaced.
            for (int i = view.getChildCount() - 1; i > 0; i--) {
                view.removeViewAt(i);
            }
        }

        // message must be non-null. A null or empty FAQ list leaves only the first child.
        List<FaqPoly> data = message.getFaqPolies();
        if (data != null && !data.isEmpty()) {
            Context context = view.getContext();
            for (FaqPoly faqPoly : data) {
                View child = LayoutInflater.from(context).inflate(R.layout.recons_feedback_faq_item, null);
                TextView text = (TextView) child.findViewById(R.id.title);
                text.setText(faqPoly.getTitle());

                // Clicking a title passes its FaqPoly to FeedbackActivity.addSelfHelp; in any
                // other host the click does nothing.
                ViewClickHelper.durationDefault(text, v -> {
                    if (context instanceof FeedbackActivity) {
                        ((FeedbackActivity) context).addSelfHelp(faqPoly);
                    }
                });

                view.addView(child, view.getChildCount(), new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            }
        }
    }

    @BindingAdapter({"waterDrinked"})
    public static void waterDrinked(TextView textView, int drinked) {
        // The 30dp span covers as many leading characters as drinked has digits, so 250 enlarges
        // the first three.
        SpannableString spanString = new SpannableString(String.format(textView.getContext().getString(R.string.xx_ml), drinked));
        ParcelableSpan span = new AbsoluteSizeSpan(30, true);
        spanString.setSpan(span, 0, String.valueOf(drinked).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spanString);
    }

    @BindingAdapter({"waterItems"})
    public static void waterItems(LinearLayout view, List waterItems) {
        if (waterItems != null && !waterItems.isEmpty()) {
            Context context = view.getContext();

            // The first bind inflates one row per item and stores each binding as its root's tag.
            // Later binds find rows by index and only swap the WaterItem, which keeps the click
            // listeners, so a later list must not be longer than the rows already built.
            if (view.getChildCount() == 0) {
                for (int i = 0; i < waterItems.size(); i++) {
                    final WaterItem waterItem = (WaterItem) waterItems.get(i);
                    ItemWaterListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_water_list, view, false);
                    binding.getRoot().setTag(binding);

                    // The image's tag is the 1-based row number passed to drink(), so the first
                    // row reports 1.
                    binding.waterImg.setTag(i + 1);
                    ViewClickHelper.durationDefault(binding.waterImg, v -> {
                        if (context instanceof WaterNoticeActivity) {
                            // the row's current item: later binds replace it, the first one goes stale
                            ((WaterNoticeActivity) context).drink((int) v.getTag(), binding.getWaterItem().isDrink);
                        }
                    });

                    binding.setWaterItem((WaterItem) waterItems.get(i));
                    view.addView(binding.getRoot());
                }
            } else {
                for (int i = 0; i < waterItems.size(); i++) {
                    ItemWaterListBinding binding = (ItemWaterListBinding) view.getChildAt(i).getTag();
                    binding.setWaterItem((WaterItem) waterItems.get(i));
                }
            }
        }
    }

    @BindingAdapter({"milestoneRecord"})
    public static void milestoneRecord(TextView textView, MilestoneBrief milestoneBrief) {
        if (null != milestoneBrief) {
            SpannableString spanString = new SpannableString(String.format(textView.getContext().getString(R.string.lable_conclude), milestoneBrief.percent, milestoneBrief.ageStr));
            ParcelableSpan span = new AbsoluteSizeSpan(10, true);
            spanString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(span, String.valueOf(milestoneBrief.percent).length() + 2 + 1, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            span = new AbsoluteSizeSpan(25, true);
            // Offsets depend on the length L of percent: this 25dp span covers indices 3 to L + 4,
            // so percent 85 gives indices 3 to 6.
            spanString.setSpan(span, 3, String.valueOf(milestoneBrief.percent).length() + 2 + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            span = new AbsoluteSizeSpan(10, true);
            // The final 10dp span starts at L + 7, index 9 for a two-digit percent, and runs to
            // the end.
            spanString.setSpan(span, String.valueOf(milestoneBrief.percent).length() + 7, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spanString);
        }
    }

    @BindingAdapter({"setBabyHeightTextColor"})
    public static void setBabyHeightTextColor(TextView textView, BabyHeightWeightItem babyHeightWeightItem) {
        // A normal height uses the dark text colour, and anything else uses the alternate
        // highlight colour; babyHeightWeightItem must be non-null.
        if (babyHeightWeightItem.babyHeightNormal) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#F76E21"));
        }
    }

    @BindingAdapter({"setBabyWeightTextColor"})
    public static void setBabyWeightTextColor(TextView textView, BabyHeightWeightItem babyHeightWeightItem) {
        // Same colour rule as setBabyHeightTextColor, driven by babyWeightNormal.
        if (babyHeightWeightItem.babyWeightNormal) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#F76E21"));
        }
    }

     @BindingAdapter({"setFetalMovementIcon"})
     public static void setFetalMovementIcon(ImageView imageView,FetalMovementEntity fetalMovementEntity) {
         // indexOfIcon 0, 1 and 2 choose the morning, noon and night icons. Any other value leaves
         // the current image in place.
         switch (fetalMovementEntity.indexOfIcon) {
             case 0:
                 imageView.setImageResource(R.drawable.icon_morning);
                 break;
             case 1:
                 imageView.setImageResource(R.drawable.icon_noon);
                 break;
             case 2:
                 imageView.setImageResource(R.drawable.icon_night);
                 break;
         }

     }

     @BindingAdapter({"setSpannableStringArray"})
     public static void setSpannableStringArray(TextView textView,PlusInfo plusInfo){
        // A non-empty text list is rendered through
        // SpannableStringUtils.getSpannableStringForArray; otherwise desc is shown, and a null
        // plusInfo leaves the text unchanged.
        if(plusInfo!=null&&!ListUtils.isEmpty(plusInfo.getText())){
            textView.setText(SpannableStringUtils.getSpannableStringForArray(plusInfo.getText()));
        }else if (plusInfo != null) {
            textView.setText(plusInfo.getDesc());
        }
     }
}
