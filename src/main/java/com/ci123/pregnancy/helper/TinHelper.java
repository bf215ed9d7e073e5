/*
 * Returns tinted drawables, taking the colour as a value, as a colour resource or from a theme
 * attribute. Each method wraps the drawable with DrawableCompat so tinting also works on older
 * platforms, mutates it, then sets the tint.
 */
package com.ci123.pregnancy.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.ci123.pregnancy.R;

public class TinHelper {
    @NonNull
    public static Drawable tintDrawable(Drawable drawable, @ColorInt int colors) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        wrappedDrawable = wrappedDrawable.mutate();
        DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    @NonNull
    public static Drawable tintDrawable(Context context, @DrawableRes int drawableId, @ColorRes int colorId) {
        Drawable wrappedDrawable = DrawableCompat.wrap(context.getResources().getDrawable(drawableId));
        wrappedDrawable = wrappedDrawable.mutate();
        DrawableCompat.setTint(wrappedDrawable, context.getResources().getColor(colorId));
        return wrappedDrawable;
    }

    @NonNull
    public static Drawable tintThemeDrawable(@NonNull Context context,@DrawableRes int drawableRes,  @AttrRes int attrRes){
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int []{attrRes});
        // If the theme does not resolve attrRes to a colour, colorPrimary is used instead.
        int color = typedArray.getColor(0, context.getResources().getColor(R.color.colorPrimary));
        // Recycled as soon as the colour is read, since TypedArray instances are pooled.
        typedArray.recycle();

        Drawable wrappedDrawable = DrawableCompat.wrap(context.getResources().getDrawable(drawableRes));
        wrappedDrawable = wrappedDrawable.mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }
}
