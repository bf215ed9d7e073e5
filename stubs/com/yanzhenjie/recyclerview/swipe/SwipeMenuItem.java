// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuItem): one button of a swipe menu —
// background colour, text, text colour and size (sp), width and height in pixels (MATCH_PARENT = row height).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.StringRes;

public class SwipeMenuItem {

    private final Context context;
    int backgroundColor = Color.GRAY;
    String text;
    int textColor = Color.WHITE;
    int textSize = 16;
    int width;
    int height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(@StringRes int resId) {
        this.text = context.getString(resId);
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        this.textSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
