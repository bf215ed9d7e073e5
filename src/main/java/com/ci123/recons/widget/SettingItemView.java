/*
 * Builds a settings row from SettingItemView attributes. init reads the icon, title, hint, right
 * text, divider and arrow flags, inflates the row layout, applies them, and adds the row, followed
 * by an optional divider. Two binding adapters set the title, either from a string or by mapping a
 * baby status code to one of three fixed labels.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

public class SettingItemView extends LinearLayout{

    private ImageView settingIcon;
    public TextView settingText;
    public TextView settingRight;
    private ImageView settingArrow;
    public TextView settingRight2;
    public RelativeLayout settingRoot;
    private Context context;

    public SettingItemView(Context context) {
        super(context);
        init(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        this.context = context;
        setOrientation(VERTICAL);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        Drawable img = ta.getDrawable(R.styleable.SettingItemView_img);
        String left = ta.getString(R.styleable.SettingItemView_titleText);
        String textHint= ta.getString(R.styleable.SettingItemView_textHint);
        String right= ta.getString(R.styleable.SettingItemView_right);
        boolean hasLine = ta.getBoolean(R.styleable.SettingItemView_line, true);
        boolean hasArrow = ta.getBoolean(R.styleable.SettingItemView_arrow, true);
        ta.recycle();

        // Inflated without a parent; the layout's root must be a RelativeLayout for this cast to
        // hold.
        RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.recons_custom_setting, null);
        settingRoot = inflate.findViewById(R.id.root);
        settingText = inflate.findViewById(R.id.text);
        settingIcon = inflate.findViewById(R.id.img);
        settingRight = inflate.findViewById(R.id.right);
        settingArrow = inflate.findViewById(R.id.arrow);
        settingRight2 = inflate.findViewById(R.id.right2);

        // When no drawable is given the icon is set GONE, so it takes no room in the row.
        if(img != null) {
            settingIcon.setImageDrawable(img);
        } else {
            settingIcon.setVisibility(GONE);
        }
        if (left != null) {
            settingText.setText(left);
        }
        if (textHint != null) {
            // The hint is kept as the title's tag rather than displayed.
            settingText.setTag(textHint);
        }
        if (right != null) {
            settingRight.setText(right);
        }

        if (!hasArrow) {
            settingArrow.setVisibility(GONE);
        }
        // The row is added first, so the divider inserted at index 1 lands directly below it in
        // this vertical layout.
        addView(inflate);

        // The divider comes from its own layout and is added only when the line attribute is true,
        // which is its default.
        if (hasLine) {
            View lineView = LayoutInflater.from(context).inflate(R.layout.recons_setting_line, null);
            addView(lineView, 1);
        }
    }

    @BindingAdapter("settingText")
    public static void setValue(SettingItemView view, String text) {
        view.settingText.setText(text);
    }

    /**
     * Compares the code against each BabyStatus constant's status field; a code matching none of
     * the three leaves the current title unchanged.
     */
    @BindingAdapter("settingText")
    public static void setValue(SettingItemView view, int status) {
        if (status == BabyInfoObserve.BabyStatus.SPERM.status) {
            view.settingText.setText(R.string.pre_pregnancying);
        } else if (status == BabyInfoObserve.BabyStatus.FETUS.status) {
            view.settingText.setText(R.string.pregnancying);
        } else if (status == BabyInfoObserve.BabyStatus.INFANT.status) {
            view.settingText.setText(R.string.has_baby);
        }
    }
}
