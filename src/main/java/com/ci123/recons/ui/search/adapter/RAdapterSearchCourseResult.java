/*
 * Binds course search results through data binding and replaces the bound title with a highlighted
 * spannable. Tapping a row navigates to the course URL and reports a course-list event type.
 */
package com.ci123.recons.ui.search.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.SpannableString;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.kotlin.vo.expert.CourseItem;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertCourseItemBinding;
import com.ci123.recons.util.SpannableStringUtils;
import com.ci123.recons.util.ViewClickHelper;

import java.util.ArrayList;

public class RAdapterSearchCourseResult extends BaseQuickAdapter<CourseItem> implements ISetHighlightTextContent {

    private static final String HIGHLIGHT_COLOR = "#87cefa";
    private static final String TEXT_COLOR = "#404040";

    private String highlightTitleContent;

    @Override
    public void setHighlightTitleContent(String hightlightText) {
        this.highlightTitleContent = hightlightText;
    }

    public RAdapterSearchCourseResult(Context context) {
        super(R.layout.kotlin_view_controller_expert_course_item, new ArrayList<>());
        // The library's `mContext` is set directly because nothing else in this class stores the
        // context.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseItem courseItem) {
        // The row's root view is bound to the generated binding, which gets the course item as a
        // variable.
        KotlinViewControllerExpertCourseItemBinding binding = DataBindingUtil.bind(baseViewHolder.convertView);
        binding.setVariable(42, courseItem);
        // Navigation goes through `KotlinClickHandler`, which takes the row view, the course URL
        // and the `Know_Course_List` event type.
        ViewClickHelper.durationDefault(binding.getRoot(), (v) -> KotlinClickHandler.INSTANCE.
                navigateWithUmengEvent(v, courseItem.getUrl(), UmengEvent.EventType.Know_Course_List));

        // The title is set after the binding variable, so it shows the highlighted spannable.
        if (binding.txtTitle != null) {
            SpannableString spannableString = SpannableStringUtils.getSpannableStringForHighlight(courseItem.getTitle(), highlightTitleContent, TEXT_COLOR, HIGHLIGHT_COLOR);
            binding.txtTitle.setText(spannableString);
        }
        binding.executePendingBindings();
    }
}
