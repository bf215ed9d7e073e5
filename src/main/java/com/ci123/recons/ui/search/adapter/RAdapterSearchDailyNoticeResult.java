/*
 * Binds daily notice search results into rows with a tag, like and comment counts, a highlighted
 * title and an optional image. Tapping a row opens the notice detail screen for that notice's id.
 * The context is taken from the fragment at construction and is the only one this class uses.
 */
package com.ci123.recons.ui.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.common.flashy.ITextHighlight;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.notice.DailyNotice;

import java.util.ArrayList;

public class RAdapterSearchDailyNoticeResult extends BaseQuickAdapter<DailyNotice> implements ISetHighlightTextContent {

    private static final String HIGHLIGHT_COLOR = "#87cefa";
    private static final String TEXT_COLOR = "#404040";

    private String highlightTitleContent;
    private Context context;
    @Override
    public void setHighlightTitleContent(String hightlightText) {
        this.highlightTitleContent = hightlightText;
    }

    public RAdapterSearchDailyNoticeResult(SearchDailyNoticeResultFragment fragment) {
        super(R.layout.recons_item_daily_remind, new ArrayList<>());
        // Only this class's own `context` field is set. The library's `mContext` is left untouched
        // here.
        this.context = fragment.getContext();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DailyNotice dailyNotice) {
        // The extra line formats `likeNum` and `commentNum` into the `label_remind_number` string
        // in that order.
        baseViewHolder.setText(R.id.txt_dn_type, dailyNotice.tagName)
                .setText(R.id.txt_dn_extra, String.format(
                        context.getString(R.string.label_remind_number),
                        dailyNotice.likeNum, dailyNotice.commentNum));

        TextView titleTv = baseViewHolder.convertView.findViewById(R.id.txt_dn_title);
        // Only a title view implementing `ITextHighlight` receives the title text.
        if (titleTv instanceof ITextHighlight) {
            ((ITextHighlight)titleTv).setHighlight(dailyNotice.title, highlightTitleContent, TEXT_COLOR, HIGHLIGHT_COLOR);
        }

        // The image view is made visible here and hidden when the image is empty, so a
        // recycled row does not keep showing a previous image.
        if (!TextUtils.isEmpty(dailyNotice.image)) {
            GlideApp.with(context)
                    .load(dailyNotice.image)
                    .centerCrop()
                    .dontAnimate()
                    .into((ImageView)baseViewHolder.getView(R.id.img_dn_baby));
            baseViewHolder.convertView.findViewById(R.id.img_dn_baby).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.convertView.findViewById(R.id.img_dn_baby).setVisibility(View.GONE);
        }

        // The click opens `NoticeDetailActivity` with the notice `id` under the key `id`.
        ViewClickHelper.durationDefault(baseViewHolder.convertView, (view) -> {
            Intent intent = new Intent(context, NoticeDetailActivity.class);
            intent.putExtra("id", dailyNotice.id);
            context.startActivity(intent);
        });
    }
}
