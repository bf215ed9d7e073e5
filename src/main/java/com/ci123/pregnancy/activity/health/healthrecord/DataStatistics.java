/*
 * Fills a LinearLayout with one inflated row per ExerciseInfo. All work happens in the
 * constructor, and any rows already in the container are removed first. The left text of each row
 * is the entry's title. The right text is its content, styled by dealRightText with a colour taken
 * from the p_data_statistics string array at the same index. Only the last row hides its divider.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.utils.LaterUtils;

import java.util.List;

public class DataStatistics {
    /**
     * Container that is emptied and refilled on each construction.
     */
    private LinearLayout ll_data_statistics;
    private Context context;

    /**
     * Must not be null, because size() is called on it directly.
     */
    private List<ExerciseInfo> list;

    /**
     * Sizes in dp, passed through LaterUtils.dp2px before being applied as absolute pixel sizes.
     */
    private static final int SMALLTEXTSIZE = 12;
    private static final int BIGTEXTSIZE = 16;

    public DataStatistics(LinearLayout ll_data_statistics,List<ExerciseInfo> list) {
        this.ll_data_statistics = ll_data_statistics;
        this.list = list;
        dealEverything();
    }

    private void dealEverything() {
        // The context comes from the container, so rows are inflated against the container's
        // context.
        context = ll_data_statistics.getContext();

        addView();
    }

    private void addView() {
        // Constructing a second DataStatistics on the same layout therefore replaces its rows
        // rather than adding to them.
        ll_data_statistics.removeAllViews();
        for(int i = 0; i < list.size(); i++) {
            // With a null root, the item root's layout_ attributes are not applied, and addView
            // gives the row the container's default LayoutParams.
            View item = LayoutInflater.from(context).inflate(R.layout.item_p_data_statistics,null);
            dealItem(item,i);
            ll_data_statistics.addView(item);
        }
    }

    private void dealItem(View item, int i) {
        TextView tv_left = (TextView) item.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) item.findViewById(R.id.tv_right);

        tv_left.setText(list.get(i).getTitle());
        tv_right.setText(dealRightText(i));

        // INVISIBLE keeps the divider's space, so the last row stays the same height as the
        // others.
        if(i == list.size() - 1) {
            item.findViewById(R.id.v_divider).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * All but the last character are big and coloured; the last is small and grey, used for the
     * unit. For "34 天" that gives "34 " big and "天" small. Empty content is returned without
     * styling.
     */
    private SpannableString dealRightText(int i) {

        String text = list.get(i).getContent();
        SpannableString spannableString = new SpannableString(text);
        // This early return is required: for an empty text, length() - 1 would be -1 and setSpan
        // would throw.
        if(spannableString.length() == 0) {
            return spannableString;
        }

        //绝对大小（像素）【第一个小于等于第二个，否则报错。第二个小于等于字符串的长度，否则不显示】，包括单位
        spannableString.setSpan(new AbsoluteSizeSpan(LaterUtils.dp2px(context,BIGTEXTSIZE)),0,spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置字体颜色
        spannableString.setSpan(new ForegroundColorSpan(getColor(i)),0,spannableString.length() - 1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // For a one-character text such as "5", the two spans above cover an empty range 0..0, so
        // that single character gets only the small grey styling.
        spannableString.setSpan(new AbsoluteSizeSpan(LaterUtils.dp2px(context,SMALLTEXTSIZE)),spannableString.length() - 1,spannableString.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#404040")),spannableString.length() - 1,spannableString.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private int getColor(int i) {
        // Row i needs an i-th entry in p_data_statistics that parseColor accepts. More rows than
        // entries throws ArrayIndexOutOfBoundsException, and a malformed colour string throws
        // IllegalArgumentException.
        return Color.parseColor(context.getResources().getStringArray(R.array.p_data_statistics)[i]);
    }


}
