/*
 * Binds recommended question search results through data binding, then rewrites the title as a
 * highlighted spannable, with a picture icon prefix when `modeType` is 1. On its first bind, a row
 * also gains 20dp of height, split evenly between top and bottom padding, and its side padding is
 * removed. Tapping a row routes to a web view for the item URL.
 */
package com.ci123.recons.ui.search.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.kotlin.vo.RecommendedQuestionItem;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.KotlinRecommendQuestionItemBinding;
import com.ci123.pregnancy.view.VerticalImageSpan;
import com.ci123.recons.util.SpannableStringUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;

import java.util.ArrayList;

public class RAdapterSearchQuestionResult extends BaseQuickAdapter<RecommendedQuestionItem> implements ISetHighlightTextContent {

    private static final String HIGHLIGHT_COLOR = "#87cefa";
    private static final String TEXT_COLOR = "#404040";

    private String highlightTitleContent;// 需要变为高亮的文本内容

    /**
     * This field shadows the library's `mContext`. The constructor stores the context here, and
     * `changePadding`'s caller reads it for the icon drawable.
     */
    private Context mContext;

    @Override
    public void setHighlightTitleContent(String hightlightText) {
        this.highlightTitleContent = hightlightText;
    }

    public RAdapterSearchQuestionResult(Context context) {
        super(R.layout.kotlin_recommend_question_item, new ArrayList<>());
        this.mContext = context;
    }

    /**
     * The extra height added to a row, 20dp converted to pixels. Half of it goes to each of the
     * top and bottom padding.
     */
    private int size = ConvertUtils.dp2px(20);
    private int halfSize = size / 2;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecommendedQuestionItem searchQuestionItem) {
        KotlinRecommendQuestionItemBinding binding = DataBindingUtil.bind(baseViewHolder.convertView);
        // The binding is flushed before the title is replaced, so the spannable set below is what
        // the title shows.
        binding.setVariable(42, searchQuestionItem);
        binding.executePendingBindings();

        // 加前缀
        if (binding.tvTitle != null) {
            SpannableString spannableString;
            // Highlighting runs over the prefixed text, then the placeholder character at index 0
            // is covered by the icon. The following space separates the icon from the question.
            if (searchQuestionItem.getModeType() == 1) { //空 加图片
                spannableString = SpannableStringUtils.getSpannableStringForHighlight("空 " + searchQuestionItem.getContent(), highlightTitleContent, TEXT_COLOR, HIGHLIGHT_COLOR);
                Drawable b = mContext.getResources().getDrawable(R.drawable.picture_remind);
                // Drawable bounds must be set before an image span is used, otherwise it measures
                // as empty. The intrinsic size is used as-is.
                b.setBounds(0, 0, b.getIntrinsicWidth(), b.getIntrinsicHeight());
                VerticalImageSpan imageSpan = new VerticalImageSpan(b);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString = SpannableStringUtils.getSpannableStringForHighlight(searchQuestionItem.getContent(), highlightTitleContent, TEXT_COLOR, HIGHLIGHT_COLOR);
            }
            binding.tvTitle.setText(spannableString);
        }

        //判断这里是否设置过 padding，如果设置过就不设了
        if (baseViewHolder.convertView.getPaddingLeft() != 0) {
            // `changePadding` sets the left padding to 0, so a recycled row fails this check later
            // and its height is not grown twice.
            changePadding(baseViewHolder.convertView);
        }

        ViewClickHelper.durationDefault(baseViewHolder.convertView, (v) -> RouteCenter.navigateToWebView(v.getContext(), searchQuestionItem.getUrl()));
    }

    // 改变一下 view 的高度和 padding
    private void changePadding(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height += size;
        view.setPadding(0, view.getPaddingTop() + halfSize, 0, view.getPaddingBottom() + halfSize);
    }

}
