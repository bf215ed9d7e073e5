/*
 * Builds the header views for the community post and circle lists, and turns a post's content
 * blocks and its comment entries into Android views. Each public static method takes a data
 * binding (inflated when null) or a target layout, fills it from a value object, and wires click
 * handlers that open activities, web pages or a picture viewer. dealPostDetailContent resets the
 * shared static picPaths list, and createContentImg then appends to it, so a clicked image hands
 * the viewer the paths gathered from the last post rendered. The posts header also starts and
 * stops auto-paging of pinned items by sending messages 4097 and 4098 to a Handler supplied by the
 * caller.
 */
package com.ci123.recons.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.common.face.FaceConversionUtil;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.IURLSpan;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ReconsCirclesListTopBinding;
import com.ci123.pregnancy.databinding.ReconsPostsListTopBinding;
import com.ci123.pregnancy.fragment.ShowPicFragment;
import com.ci123.pregnancy.helper.AdStatisticsHelper;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.community.activity.CircleDetailActivity;
import com.ci123.recons.ui.community.activity.CircleSameAgeActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.ci123.recons.ui.community.activity.TopicListActivity;
import com.ci123.recons.ui.community.adapter.PostsListTopAdapter;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.circle.CSameAge;
import com.ci123.recons.vo.circle.CirclesListBean;
import com.ci123.recons.vo.postdetail.PContent;
import com.ci123.recons.vo.postdetail.PDetail;
import com.ci123.recons.vo.postslist.PIssue;
import com.ci123.recons.vo.postslist.PTop;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.CopyableText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import pl.droidsonroids.gif.GifDrawable;

/**
 * All members are static; picPaths is the only mutable state and every call shares it.
 */
public class DynamicViewHelper {

    /**
     * Passed as the "type" extra when a same-age circle is opened in CircleDetailActivity.
     */
    public final static String TYPE_SAME_AGE            = "1";//同龄圈类型
    /**
     * Passed as the "from" extra with the same intent as TYPE_SAME_AGE.
     */
    public final static String FROM_GROUP_SAMEAGE       = "from_group_sameage";//来自社区同龄圈
    /**
     * Replaced with an empty list at the start of every dealPostDetailContent call, then filled by
     * createContentImg with the non-gif type-2 image paths in content order; the picture viewer
     * receives this list.
     */
    private static List<String> picPaths;


    /**
     * Fills two sections of the posts-list header: pinned posts in a RecyclerView, and up to four
     * hot-topic tiles. A non-null binding is reused, so each section clears or rebuilds what an
     * earlier call left. The hot-topic section is shown only when adapter is non-null and
     * modal.issues has at least one entry.
     */
    public static ReconsPostsListTopBinding getPostsListHeadView(ReconsPostsListTopBinding view, final Context context, final PostsListBean modal, final PostsListTopAdapter adapter, final Handler handler) {
        if (view == null) {
            view = ReconsPostsListTopBinding.inflate(LayoutInflater.from(context));
        }

        // When top is null or empty, the else branch hides the pinned container and stops any
        // pending paging.
        final List<PTop> pTops = modal.top;
        if (pTops != null && pTops.size() > 0) {
            view.llayoutTopContainer.setVisibility(View.VISIBLE);
            view.rvTopList.setLayoutManager(new LinearLayoutManager(context));
            adapter.setData(pTops);
           
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is reduced modulo the list size so any position the adapter
                    // reports still maps to an item; e.g. with 5 items, position 7 reads index 2.
                    String link = pTops.get(position % pTops.size()).click_link;
                    int isMzAd = pTops.get(position % pTops.size()).isMzAd;
                    int mp = pTops.get(position % pTops.size()).mp;
                    int mm = pTops.get(position % pTops.size()).mm;
                    /**
                     * 在列表页面广告项增加监测，广告被点击，上报item点击（type =1）数量
                     */
                    AdStatisticsHelper.sendEvent(CiApplication.getInstance(), 1, pTops.get(position % pTops.size()).ads_id);
                    AdStatisticsHelper.monitor(pTops.get(position % pTops.size()).click_link);


                    // The item id is both the "article_id" analytics value and the "id" extra that
                    // PostDetailActivity receives.
                    String thistime = pTops.get(position % pTops.size()).id;
                    String title = pTops.get(position % pTops.size()).title;
                    Map<String, String> m = new HashMap<>();
                    m.put("article_id", thistime);
                    m.put("article_title", title);
                    UmengEvent.sendEvent(context, UmengEvent.EventType.BBS_Top, m);
                    Intent intent = new Intent(context, PostDetailActivity.class);
                    intent.putExtra("id", thistime);
                    context.startActivity(intent);
                }
            });

            view.rvTopList.setAdapter(adapter);
            // 4097: 翻页消息, 4098: 停止翻页消息
            if (handler.hasMessages(4097)) {
                handler.sendEmptyMessage(4098);
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.rvTopList.getLayoutParams();
            // 只有一条置顶帖时显示一行，否则显示两行
            if (pTops.size() == 1) {
                // One visible row plus one divider height; e.g. with bbs_top_height 120px and a
                // 1px divider the list is 121px tall.
                params.height = (int) context.getResources().getDimension(R.dimen.bbs_top_height) + context.getResources().getDrawable(R.drawable.listdivider).getIntrinsicHeight();
            } else {
                // Two visible rows plus a single divider height, e.g. 120*2+1 = 241px; any further
                // items scroll out of view and rely on paging.
                params.height = (int) context.getResources().getDimension(R.dimen.bbs_top_height) * 2 + context.getResources().getDrawable(R.drawable.listdivider).getIntrinsicHeight();
            }
            view.rvTopList.setLayoutParams(params);
            // 超过两条时自动翻页
            if (pTops.size() > 2) {
                // Paging starts only when there are more items than the two visible rows, after a
                // 3-second delay, and the hasMessages check keeps a second page message from being
                // queued.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!handler.hasMessages(4097)) {
                            handler.sendEmptyMessage(4097);
                        }
                    }
                }, 3 * 1000);
            }
        } else {
            // With no pinned items the same stop message is sent, so paging never continues over a
            // hidden list.
            if (handler.hasMessages(4097)) {
                handler.sendEmptyMessage(4098);
            }
            view.llayoutTopContainer.setVisibility(View.GONE);
        }

        if (adapter == null) {
            view.llayoutTopicHot.setVisibility(View.GONE);
        } else {
            List<PIssue> issues = modal.issues;
            if (issues == null || issues.size() <= 0) {
                view.llayoutTopicHot.setVisibility(View.GONE);
            } else {
                view.llayoutTopicHot.setVisibility(View.VISIBLE);
                // 更多...
                ViewClickHelper.durationDefault(view.txtTopicMore, v -> {
                    UmengEvent.sendEvent(context, UmengEvent.EventType.BBS_Topic_More, null);                        
                    context.startActivity(new Intent(context, TopicListActivity.class));
                });
                // The reused binding may still hold the tiles of an earlier call; removing them
                // keeps tiles from piling up.
                if (view.llayoutTopicImages.getChildCount() > 0) {
                    view.llayoutTopicImages.removeAllViews();
                }
                // Four tiles share the row with three gaps between them, and the padding is taken
                // off both sides; e.g. a 1080px screen, 30px padding and 10px gap give width 1020,
                // spacing 30 and itemWidth (1020-30)/4 = 247.
                int spacing = 3 * (int) context.getResources().getDimension(R.dimen.bbs_gap);
                int width = context.getResources().getDisplayMetrics().widthPixels - (int) context.getResources().getDimension(R.dimen.bbs_padding) * 2;
                final int itemWidth = (width - spacing) / 4;
                for (int i = 0; i < issues.size(); i++) {
                    final PIssue issue = issues.get(i);
                    // Only indices 0 to 3 are laid out; the loop stops on the fifth issue.
                    if (i > 3) {
                        break;
                    }

                    // Inflated without a parent, so its layout params are built and set explicitly
                    // below.
                    View convertView = LayoutInflater.from(context).inflate(R.layout.item_hottopic, null);
                    // A tile click sends two Umeng events with the same topic id and title under
                    // different event types, then opens TopicDetailActivity with "id" and "name".
                    ViewClickHelper.durationDefault(convertView, v -> {
                        Map<String, String> m = new HashMap<>();
                        m.put("topic_id", issue.id);
                        m.put("topic_title", issue.title);
                        UmengEvent.sendEvent(context, UmengEvent.EventType.BBS_Topic_Entry, m);

                        HashMap<String, String> parameters = new HashMap<>();
                        parameters.put("topic_id", issue.id);
                        parameters.put("topic_title", issue.title);
                        UmengEvent.sendEvent(context, UmengEvent.EventType.BBS_Topic, parameters);

                        Intent intent = new Intent(context, TopicDetailActivity.class);
                        intent.putExtra("id", issue.id);
                        intent.putExtra("name", issue.title);
                        context.startActivity(intent);
                    });
                    ImageView topicImg = (ImageView) convertView.findViewById(R.id.toppicImg);
                    TextView topicName = (TextView) convertView.findViewById(R.id.toppicName);

                    topicName.setText(issue.title);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // 非第一个元素加左边距
                    if (view.llayoutTopicImages.getChildCount() > 0) {
                        params.leftMargin = (int) context.getResources().getDimension(R.dimen.bbs_gap);
                    }
                    convertView.setLayoutParams(params);
                    // The image is a square of itemWidth, and Glide is told to load at that same
                    // size, centre-cropped, with a translucent grey placeholder and no fade.
                    topicImg.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
                    //Glide
                    GlideApp.with(context).load(issue.img)
                            .override(itemWidth, itemWidth)
                            .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                            .centerCrop()
                            .dontAnimate()
                            .into(topicImg);

                    view.llayoutTopicImages.addView(convertView);
                }
            }
        }
        return view;
    }

    /**
     * Fills the circles-list header with one tile per same-age circle, each a quarter of the
     * padded screen width with no gap, and hides the whole top block based on the user's baby
     * date.
     */
    public static ReconsCirclesListTopBinding getCirclesListHeadView(ReconsCirclesListTopBinding view, final Context context, CirclesListBean modal) {
        if (view == null) {
            view = ReconsCirclesListTopBinding.inflate(LayoutInflater.from(context));
        }

        final List<CSameAge> sameAges = modal.same_age;
        int width = context.getResources().getDisplayMetrics().widthPixels - (int) context.getResources().getDimension(R.dimen.bbs_padding) * 2;
        // No spacing is taken off here, unlike the topic tiles; e.g. 1080px with 30px padding
        // gives itemWidth 1020/4 = 255.
        final int itemWidth = (width) / 4;

        // Clears the tiles a reused binding still holds before new ones are added.
        if (view.llayoutTopContainer.getChildCount() > 0) {
            view.llayoutTopContainer.removeAllViews();
        }
        view.txtTopTitle.setText(modal.same_age_name);
        for (int i = 0; i < sameAges.size(); i++) {
            final CSameAge sameAge = sameAges.get(i);
            View v = LayoutInflater.from(context).inflate(R.layout.recons_item_circles_top, null);
            // The loop index is kept as the view tag and read back in the click handler.
            v.setTag(i);
            TextView txtContent = (TextView) v.findViewById(R.id.txt_content);
            txtContent.setText(sameAge.name);
            FrameLayout llayoutLump = (FrameLayout) v.findViewById(R.id.llayout_lump);
            llayoutLump.addView(Utils.newSameAgeLump(context, sameAge.date));
            ViewClickHelper.durationDefault(v, clicked -> {
                // The tile with tag 3, the fourth, opens the same-age circle list; every other
                // tile opens CircleDetailActivity for its own date.
                if ((int) v.getTag() == 3) {
                    Intent intent = new Intent(context, CircleSameAgeActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CircleDetailActivity.class);
                    intent.putExtra("date", sameAge.date);
                    // An empty qid is sent together with the same-age type and source, with the
                    // title made from the circle name plus the group suffix string.
                    intent.putExtra("qid", "");
                    intent.putExtra("title", sameAge.name + context.getString(R.string.group_));
                    intent.putExtra("type", TYPE_SAME_AGE);
                    intent.putExtra("from", FROM_GROUP_SAMEAGE);
                    context.startActivity(intent);
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(params);
            view.llayoutTopContainer.addView(v);
        }
        // With no baby date stored the top block is hidden; otherwise the date must parse as
        // yyyy-MM-dd.
        if (TextUtils.isEmpty(UserController.instance().getBabyDate().get())) {
            view.llayoutTop.setVisibility(View.GONE);
        } else {
            DateTime dt = DateTime.parse(UserController.instance().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd"));
            int babyYears = dt.getYear();
            // Only the year fields are compared, so month and day are ignored: a baby year Y and
            // current year Y+3 gives 3 and hides the block, while Y+2 still shows it.
            int years = DateTime.now().getYear() - babyYears;
            if (years > 2) {
                view.llayoutTop.setVisibility(View.GONE);
            } else {
                view.llayoutTop.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * Rebuilds parentLayout from the post's content blocks in order: type 1 is text, 2 and 3 are
     * images, 4 is an image that plays a video, and 5 is a video cover with a play icon. Other
     * types add nothing.
     */
    public static void dealPostDetailContent(LinearLayout parentLayout, final PDetail modal) {
        // Reset before the empty check, so a post without content still leaves picPaths empty
        // rather than holding the previous post's images.
        picPaths = new ArrayList<>();
        parentLayout.removeAllViews();
        if (modal.content == null || modal.content.size() <= 0) {
            return;
        }
        for (int i = 0; i < modal.content.size(); i++) {
            PContent info = modal.content.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The product is positive only when both sizes share a sign; a zero size keeps the
            // default MATCH_PARENT width and WRAP_CONTENT height.
            if (info.width * info.height > 0) {
                // 处理服务返回的默认值
                if (info.width > 100 && info.height > 100) {
                    // Height is scaled so the block fills the padded screen width; e.g. 1080px
                    // with 30px padding gives 1020, and a 600x400 image gets 1020/600*400 = 680.
                    // The float cast keeps the ratio from truncating to an integer.
                    int realHeight = (int) ((float) (parentLayout.getResources().getDisplayMetrics().widthPixels - (int) parentLayout.getResources().getDimension(R.dimen.bbs_padding) * 2) / info.width * info.height);
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, realHeight);
                } else {
                    // When either size is 100 or less, both dimensions wrap content, and the image
                    // helpers later load such blocks at their original size.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
            }
            // Every block after the first one actually added gets a 10dp top margin; skipped blank
            // text does not count.
            if (parentLayout.getChildCount() > 0) {
                params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parentLayout.getResources().getDisplayMetrics());
            }
            if (info.type == 1) {// 文本
                // Text is trimmed and blank blocks are skipped, so whitespace-only paragraphs add
                // no view or margin.
                String thistime =  info.content.trim();
                
                if (!TextUtils.isEmpty(thistime)) {
                TextView text = createContentText(parentLayout.getContext(), thistime, info.a);
                parentLayout.addView(text, params);
                }
            } else if (info.type == 2 || info.type == 3) {// 图片
                String imagePath;
                // When Utils.getAPNType returns 1 the big image URL is used for both image types;
                // otherwise type 3 uses img and type 2 uses content.
                if (Utils.getAPNType(parentLayout.getContext()) == 1) {
                    imagePath = info.big; // 显示大图
                } else {
                    if (info.type == 3) {
                        imagePath = info.img;
                    } else {
                        imagePath = info.content;
                    }
                }
                // An empty path adds no view, and so adds nothing to picPaths.
                if (!TextUtils.isEmpty(imagePath)) {
                    ImageView img = createContentImg(parentLayout.getContext(), imagePath, info.type, info.href, null, params, modal.nickname);
                    parentLayout.addView(img, params);
                }
            } else if (info.type == 4) {// 图片视频
                // The cover comes from spic and src is the video link; these blocks are added
                // without a check for an empty cover path.
                ImageView img = createContentImg(parentLayout.getContext(), info.spic, info.type, info.href, info.src, params, modal.nickname);
                parentLayout.addView(img, params);

            } else if (info.type == 5) {// 视频
                // Uses pic as the cover and src as the link, laid out with the block's computed
                // params.
                RelativeLayout video = createContentVideo(parentLayout.getContext(), info.pic, info.type, info.href, info.src, params, modal.nickname);
                parentLayout.addView(video, params);
            }
        }
    }

    /**
     * 文本列表项，并处理超链接
     */
    private static TextView createContentText(Context context, String content, int sortOrder) {
        // Newlines become <br> because Html.fromHtml does not keep plain line breaks.
        String strText = content.replaceAll("\n", "<br>");
        CopyableText text = new CopyableText(context);
        text.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(params);
        // LinkMovementMethod is needed for the URL spans that fromHtml creates to respond to taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setTextSize(16);
        text.setTextColor(android.graphics.Color.parseColor("#656565"));
        text.setLineSpacing(1, 1.4f);
        SpannableString emoji = null;
        ImageSpan[] is = null;
        // Face images are looked up only when the text contains "[". The ImageSpans come from the
        // plain text of the same fromHtml output, so their start and end offsets line up with
        // spannableString and are copied across unchanged.
        if (strText.contains("[")) {
            emoji = FaceConversionUtil.getInstace().getExpressionString(context, Html.fromHtml(strText).toString());
            is = emoji.getSpans(0, strText.length(), ImageSpan.class);
        }
        SpannableString spannableString = new SpannableString(Html.fromHtml(strText));
        if (emoji != null && is != null) {
            for (ImageSpan mImageSpan : is) {
                spannableString.setSpan(mImageSpan, emoji.getSpanStart(mImageSpan), emoji.getSpanEnd(mImageSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 自定义超链接跳转方式
        if (sortOrder == 1) {
            URLSpan[] urlSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
            if (urlSpans.length > 0) {
                for (URLSpan mURLSpan : urlSpans) {
                    IURLSpan iURLSpan = new IURLSpan(mURLSpan.getURL());
                    int start = spannableString.getSpanStart(mURLSpan);
                    int end = spannableString.getSpanEnd(mURLSpan);
                    spannableString.removeSpan(mURLSpan);
                    spannableString.setSpan(iURLSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        text.setText(spannableString);
        return text;
    }

    /**
     * 视频列表项
     *
     * @param spic      视频封面地址
     * @param src       视频链接
     * @param params    宽高
     */
    private static RelativeLayout createContentVideo(final Context context, final String spic, final int type, final String href, final String src, LinearLayout.LayoutParams params, String userName) {
        // Builds a frame holding the cover image and a centred play icon; a tap anywhere in it
        // opens src in XWebViewActivity.
        RelativeLayout root = new RelativeLayout(context);
        root.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ImageView img = new ImageView(context);
        // From dealPostDetailContent the width is MATCH_PARENT or WRAP_CONTENT, so this test picks
        // Glide's default sizing for full-width blocks and original size when the width wraps
        // content.
        if (params.width != LinearLayout.LayoutParams.WRAP_CONTENT && params.width != 0 && params.height != 0) {
            GlideApp.with(context.getApplicationContext())
                    .load(spic)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .dontAnimate()
                    .into(img);
            LogUtils.d("22");
        } else {
            // 宽高未知时按原图尺寸加载
            GlideApp.with(context.getApplicationContext())
                    .load(spic)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .dontAnimate()
                    .into(img);
            LogUtils.d("11");
        }
        // The cover fills the frame and the play icon is added after it, so it is drawn on top in
        // the centre.
        root.addView(img, rlParams);

        ImageView playBtn = new ImageView(context);
        playBtn.setImageResource(R.drawable.playtaskbar3x);
        RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        playParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(playBtn, playParams);

        ViewClickHelper.durationDefault(root, v -> {
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(context);
            xWebEntity.setUrl(src);
            xWebEntity.setTitle(context.getString(R.string.playvideo));
            XWebViewActivity.startActivity(xWebEntity);
        });
        return root;
    }

    /**
     * 图片列表项
     *
     * @param imagePath 图片地址
     * @param type      图片类型
     * @param href      跳转链接
     * @param src       视频链接
     * @param params    图片宽高
     */
    private static ImageView createContentImg(final Context context, final String imagePath, final int type, final String href, final String src, LinearLayout.LayoutParams params, String userName) {
        // Only type-2 images that do not end in "gif" go into picPaths, so the viewer list
        // excludes animated images and type-3 link images.
        if (type == 2 && !imagePath.endsWith("gif")) {
            picPaths.add(imagePath);
        }
        final ImageView img = new ImageView(context);
        // GIFs are fetched as a downloaded file and decoded into a GifDrawable so they animate; on
        // an IOException the trace is printed and the view gets no drawable from this load.
        if (imagePath.endsWith("gif")) {
            GlideApp.with(context.getApplicationContext())
                    .downloadOnly()
                    .load(imagePath)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File>
                                transition) {
                            try {
                                GifDrawable gifDrawable = new GifDrawable(resource);

                                img.setImageDrawable(gifDrawable);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Same sizing choice as for video covers: a known full width lets Glide fit the view,
            // and WRAP_CONTENT loads the original size.
            if (params.width != LinearLayout.LayoutParams.WRAP_CONTENT && params.width != 0 && params.height != 0) {
                GlideApp.with(context.getApplicationContext())
                        .load(imagePath)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .dontAnimate()
                        .into(img);
            } else {
                // 宽高未知时按原图尺寸加载
                GlideApp.with(context.getApplicationContext())
                        .load(imagePath)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .dontAnimate()
                        .into(img);
            }
        }

        ViewClickHelper.durationDefault(img, v -> {
            // Types 4 and 5 play src in the web view. Type 3 with an href reads its "action" query
            // parameter: goto_postdetail opens the post with the id parameter, goto_out hands the
            // URI to ACTION_VIEW, and any other value opens href in the web view.
            if (type == 4 || type == 5) {
                XWebEntity xWebEntity = new XWebEntity();
                xWebEntity.setContext(context);
                xWebEntity.setUrl(src);
                xWebEntity.setTitle(context.getString(R.string.playvideo));
                XWebViewActivity.startActivity(xWebEntity);
            } else if (type == 3 && !TextUtils.isEmpty(href)) {
                Uri mUri = Uri.parse(href);
                String action = mUri.getQueryParameter("action");
                if ("goto_postdetail".equals(action)) {
                    String id = mUri.getQueryParameter("id");
                    Intent intent = new Intent(context, PostDetailActivity.class);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                } else if ("goto_out".equals(action)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(mUri);
                    context.startActivity(intent);
                } else {
                    XWebViewActivity.startActivity(context, href);
                }
            } else {
                // Other taps on non-gif images open the picture viewer with the whole picPaths
                // list; this casts the context to FragmentActivity. Taps on gif images do nothing
                // here.
                if (!imagePath.endsWith("gif")){
                if (picPaths == null) {
                    ToastUtils.showShort("网络异常，请稍后重试");
                } else {
                    ShowPicFragment.newInstance(imagePath, picPaths).show(((FragmentActivity) context).getSupportFragmentManager(), "SHOWPIC");
                }
                }
            }
        });
        return img;
    }

    /**
     * 处理 评论区域 显示表情文字和图片
     */
    public static void dealWithEmoji(final Context context, String content, final String imagePath, TextView iTextView, final ImageView iImageView
            , int width, int height) {
        // Shows one comment entry as text with face images, as a single image, or as a fixed-size
        // image for one of six phrases, and sets the image view's size and tap action to match.
        Utils.Log("dealWithEmoji content=>" + content + ",imagePath=>" + imagePath + ",width=>" + width + ",height=>" + height);
        // A zero or negative size product switches to Integer.MIN_VALUE, which the later Glide
        // override calls treat as the original size, and lets the view wrap content.
        if (width * height <= 0) {
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
            iImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else if (!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http://www.emoji-cdn.example/style/images/face/")) {
            // Images under the face CDN prefix have sizes in dp, scaled by screen density; e.g.
            // 24x24 at density 3 becomes 72x72 px.
            width = (int) (width * context.getResources().getDisplayMetrics().density);
            height = (int) (height * context.getResources().getDisplayMetrics().density);
            iImageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else {
            // Other images keep their sizes as pixels and open the viewer alone, with a
            // one-element path list.
            iImageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            ViewClickHelper.durationDefault(iImageView, v -> {
                //显示大图
                List<String> paths = new ArrayList<>();
                paths.add(imagePath);
                ShowPicFragment.newInstance(imagePath, paths).show(((FragmentActivity) context).getSupportFragmentManager(), "SHOWPIC");
            });
        }
        // Clears any tap listener left on the view, so images under the face CDN prefix are never
        // tappable, including when they fell into the unknown-size branch.
        if (!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http://www.emoji-cdn.example/style/images/face/")) {
            iImageView.setOnClickListener(null);
        }
        // 初始化表情文字显示的表情图片
        final HashMap<String, Integer> emojiHash = new HashMap<>();
        emojiHash.put(CiApplication.getInstance().getString(R.string.CommentAdapter_8), R.drawable.e1);
        emojiHash.put(CiApplication.getInstance().getString(R.string.CommentAdapter_9), R.drawable.e2);
        emojiHash.put("牛！", R.drawable.e3);
        emojiHash.put(CiApplication.getInstance().getString(R.string.CommentAdapter_10), R.drawable.e4);
        emojiHash.put(CiApplication.getInstance().getString(R.string.CommentAdapter_11), R.drawable.e5);
        emojiHash.put(CiApplication.getInstance().getString(R.string.CommentAdapter_12), R.drawable.e6);


        // With no text and an http or https image URL, only the image is shown, loaded at the
        // width and height worked out above.
        if (TextUtils.isEmpty(content) && URLUtil.isNetworkUrl(imagePath)) {//处理单张图片
            iTextView.setVisibility(View.GONE);
            iImageView.setVisibility(View.VISIBLE);
            GlideApp.with(context)
                    .load(imagePath)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .override(width, height)
                    .dontAnimate()
                    .into(iImageView);
        } else if (emojiHash.containsKey(content)) {//处理单个表情文字
            width = (int) (64 * context.getResources().getDisplayMetrics().density);
            height = (int) (24 * context.getResources().getDisplayMetrics().density);
            iImageView.setOnClickListener(null);
            iImageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            iImageView.setVisibility(View.VISIBLE);
            iTextView.setVisibility(View.GONE);
            iImageView.setImageResource(emojiHash.get(content));
        } else {
            // 表情 和 表情文字+ 图片
            iTextView.setVisibility(View.VISIBLE);
            // Remaining content, including an empty string with a non-network path, goes through
            // the face converter; the image appears below the text only when a path is present.
            SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(context, content);
            iTextView.setText(spannableString);
            if (TextUtils.isEmpty(imagePath)) {
                iImageView.setVisibility(View.GONE);
            } else {
                iImageView.setVisibility(View.VISIBLE);
                GlideApp.with(context)
                        .load(imagePath)
                        .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                        .override(width, height)
                        .dontAnimate()
                        .into(iImageView);
            }
        }

    }
}
