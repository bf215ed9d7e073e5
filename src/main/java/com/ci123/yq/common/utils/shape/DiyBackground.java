/*
 * Turns a corner config into a generated view background. shape paints a solid filled rounded
 * rectangle, and gradientShape draws a left-to-right gradient using the same corner layout. Each
 * call replaces the view's current background.
 */
package com.ci123.yq.common.utils.shape;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

public class DiyBackground {

    public static void shape(View view, ShapeConfig shapeConfig) {
        // Each corner appears twice, as x and y radius, in clockwise order from top-left, so
        // bottom-right comes before bottom-left, unlike the field order.
        float[] outerR = new float[] {shapeConfig.topLeftR, shapeConfig.topLeftR, shapeConfig.topRightR, shapeConfig.topRightR,
                shapeConfig.bottomRightR, shapeConfig.bottomRightR, shapeConfig.bottomLeftR, shapeConfig.bottomLeftR};
        // Null inset and inner radii give a filled shape with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable mShapeDrawable = new ShapeDrawable(roundRectShape);
        mShapeDrawable.getPaint().setColor(shapeConfig.getBgColor());
        mShapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        view.setBackground(mShapeDrawable);
    }

    public static void gradientShape(View view, GradientShapeConfig shapeConfig) {
        // Same eight-value clockwise layout as in shape.
        float[] outerR = new float[] {shapeConfig.topLeftR, shapeConfig.topLeftR, shapeConfig.topRightR, shapeConfig.topRightR,
                shapeConfig.bottomRightR, shapeConfig.bottomRightR, shapeConfig.bottomLeftR, shapeConfig.bottomLeftR};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(outerR);
        gradientDrawable.setColors(shapeConfig.getColors());
        gradientDrawable.setGradientType(shapeConfig.getGradientType());
        // The direction is fixed regardless of config; only the gradient type and colors come from
        // it.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        view.setBackground(gradientDrawable);
    }
}
