/*
 * Builds a settings row from XML attributes. init reads the SetView styleable values, inflates the
 * row layout into a FrameLayout, looks up the icon, title, right text, arrow, divider and extra
 * container, applies each attribute, and then adds the inflated row as the single child of this
 * vertical LinearLayout. The static binding adapters later change the icon, the texts, or an
 * avatar inside the inflated extra view, and addExtraView appends views to the same extra
 * container. All of these rely on the view fields that each constructor fills through init before
 * returning.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.vo.user.UserController;

public class SetView extends LinearLayout{

    /**
     * Holds the view inflated from the extra layout attribute; it stays null when that attribute
     * is absent, which setExtraIcon checks.
     */
    private View extraView;
    private ImageView setImage;
    public TextView setText, setRight;
    private ImageView setArrow;
    public RelativeLayout setRoot;
    private View setLine;
    private LinearLayout setExtra;
    private Context context;

    public SetView(Context context) {
        super(context);
        init(context, null);
    }

    public SetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(VERTICAL);
        // With the null attrs passed by the one-argument constructor, every lookup below falls
        // back to its default.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SetView);

        // The default height is 56dp converted to pixels, for example 168 px on a density-3
        // screen; the check further down compares against the same value.
        int height = ta.getDimensionPixelSize(R.styleable.SetView_itemHeight, ConvertUtils.dp2px(56));
        // Zero means no extra layout; only a positive resource id is inflated below.
        int extra = ta.getResourceId(R.styleable.SetView_extra, 0);
        String left = ta.getString(R.styleable.SetView_titleText);
        Drawable img = ta.getDrawable(R.styleable.SetView_img);
        int rightColor = ta.getColor(R.styleable.SetView_rightColor, getResources().getColor(R.color.common_33));
        String textHint= ta.getString(R.styleable.SetView_textHint);
        String right= ta.getString(R.styleable.SetView_right);
        boolean hasLine = ta.getBoolean(R.styleable.SetView_line, true);
        boolean hasArrow = ta.getBoolean(R.styleable.SetView_arrow, true);
        // Recycled once every value has been read; the typed array must not be touched after this.
        ta.recycle();

        // Inflated without a parent, so the layout's root params only take effect once addView
        // attaches it at the end.
        FrameLayout inflate = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.recons_view_set, null);
        setRoot = inflate.findViewById(R.id.root);
        setImage = inflate.findViewById(R.id.img);
        setText = inflate.findViewById(R.id.text);
        setRight = inflate.findViewById(R.id.right);
        setArrow = inflate.findViewById(R.id.arrow);
        setLine = inflate.findViewById(R.id.line);
        setExtra = inflate.findViewById(R.id.extra);

        // The icon is made visible only when a drawable is given; otherwise it keeps the
        // visibility the layout declares.
        if(img != null) {
            setImage.setImageDrawable(img);
            setImage.setVisibility(VISIBLE);
        }
        if (left != null) {
            setText.setText(left);
        }
        // The hint is stored as the title view's tag, not as visible text, so other code can read
        // it through getTag.
        if (textHint != null) {
            setText.setTag(textHint);
        }
        if (right != null) {
            setRight.setText(right);
        }
        if (extra > 0) {
            extraView = LayoutInflater.from(context).inflate(extra, null);
            setExtra.addView(extraView);
        }
        setRight.setTextColor(rightColor);

        // Without the arrow, the right text's margins become zero except a 20dp right margin; the
        // cast requires the right text to sit directly in a RelativeLayout.
        if (!hasArrow) {
            setArrow.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) setRight.getLayoutParams();
            params.setMargins(0, 0, ConvertUtils.dp2px(20), 0);
            setRight.setLayoutParams(params);
        }

        if (!hasLine) {
            setLine.setVisibility(GONE);
        }

        // Only a height other than the 56dp default rewrites the root's params, for example
        // itemHeight 48dp sets the row to 48dp in pixels.
        if (height != ConvertUtils.dp2px(56)) {
            ViewGroup.LayoutParams layoutParams = setRoot.getLayoutParams();
            layoutParams.height = height;
            setRoot.setLayoutParams(layoutParams);
        }
        addView(inflate);
    }

    @BindingAdapter("setLeftIcon")
    public static void setLeftIcon(SetView setView, Drawable drawable) {
        // Forces the icon visible even if init left it hidden.
        setView.setImage.setImageDrawable(drawable);
        setView.setImage.setVisibility(VISIBLE);
    }

    @BindingAdapter("setRightText")
    public static void setRightText(SetView setView, String text) {
        setView.setRight.setText(text);
    }

    /**
     * The int overload of the right-text binding; the text shown is read from UserController's
     * baby number observable.
     */
    @BindingAdapter("setRightText")
    public static void setRightText(SetView setView, int num) {
        CharSequence text = UserController.instance().getBabyNum().get();
        setView.setRight.setText(text);
    }

    @BindingAdapter("setLeftText")
    public static void setLeftText(SetView setView, int num) {
        setView.setText.setText(R.string.label_num_baby);
    }


    @BindingAdapter("setExtraIcon")
    public static void setExtraIcon(SetView setView, String url) {
        // Does nothing when no extra layout was inflated; otherwise it treats the extra view as an
        // ImageView, resizes it to 60dp square and loads the URL as a circle crop, showing the
        // default avatar while loading and on error.
        if (setView.extraView != null) {
            setView.extraView.setLayoutParams(new LayoutParams(ConvertUtils.dp2px(60), ConvertUtils.dp2px(60)));
            GlideApp.with(setView.getContext())
                    .load(url)
                    .placeholder(R.drawable.default_user_avatar)
                    .error(R.drawable.default_user_avatar)
                    .circleCrop()
                    .dontAnimate()
                    .into((ImageView) setView.extraView);

        }
    }

    /**
     * Appends each given view to the extra container in argument order, after any view inflated
     * from the extra attribute; an empty call adds nothing.
     */
    public void addExtraView(View ... views) {
        int length = views.length;
        for (int i = 0 ; i < length ; i ++) {
            View view = views[i];
            setExtra.addView(view);
        }
    }
}
