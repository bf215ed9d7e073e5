/*
 * Toolbar that keeps the string resource id of its title so reLoadLanguage can fetch the string
 * again after a language change. It also draws a thin divider along its bottom edge after its
 * children. Attributes come from the app namespace: title, enableElevation for a shadow on
 * Lollipop and later, and toolbarDividerColor for the divider. setTitle(int) and setTextById both
 * store the id that reLoadLanguage reads.
 */
package com.ci123.common.flashy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.ci123.pregnancy.R;

/**
 * 支持标题国际化
 * @usage 在布局中加入app:enableElevation="true"属性可开启shadow，否则不会打开。
 */
public class AppToolBar extends Toolbar implements LanguageChangable {
    private final String ANDROIDXML = "http://schemas.android.com/apk/res-auto";
    private int titleId;
    private Paint paint;

    public AppToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AppToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public AppToolBar(Context context) {
        this(context, null);
    }

    /**
     * attrs may be null when the view is created in code; defaults are used in that case.
     */
    void init(@Nullable AttributeSet attrs) {
        //设置分割线阴影
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && attrs != null && attrs.getAttributeBooleanValue(ANDROIDXML, "enableElevation",false)){
            this.setElevation(getResources().getDimension(R.dimen.toolbar_elevation));
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.dp_0_5));
        // Without attributes, or when toolbarDividerColor is absent, the divider uses
        // R.color.common_ec.
        paint.setColor(getResources().getColor(attrs == null ? R.color.common_ec : attrs.getAttributeResourceValue(ANDROIDXML, "toolbarDividerColor", R.color.common_ec)));
        // Reads app:title, not android:title; a literal string or a missing value leaves 0, so
        // reLoadLanguage does nothing.
        titleId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROIDXML, "title", 0);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        super.setTitle(resId);
        this.titleId = resId;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    //底部分割线
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The line is drawn after the children so it sits on top. Its center is raised by half the
        // stroke width so the whole stroke stays inside the view; for example, a 2 px stroke in a
        // 56 px view is centered at y = 55 and covers 54 to 56.
        canvas.drawLine(0, getHeight() - paint.getStrokeWidth() / 2f, getWidth(), getHeight() - paint.getStrokeWidth() / 2f, paint);
    }

    @Override
    public void setTextById(@StringRes int resId) {
        this.setTitle(resId);
    }

    @Override
    public void reLoadLanguage() {
        if (titleId > 0) {
            // Resolves the string here and calls setTitle(CharSequence), which is not overridden,
            // so titleId keeps its value.
            this.setTitle(getResources().getString(titleId));
        }
    }
}
