package com.ci123.common.supertooltips;

import android.graphics.Color;

/**
 * What a tooltip shows: text, text and bubble colours, whether it opens upward, and how it appears.
 */
public class ToolTip {

    public enum AnimationType {
        FROM_MASTER_VIEW, NONE
    }

    private CharSequence text;
    private int textColor = Color.BLACK;
    private int color = Color.WHITE;
    private boolean upside;
    /**
     * FROM_MASTER_VIEW by default: the bubble grows out of the point it aims at. NONE shows it at
     * full size at once.
     */
    private AnimationType animationType = AnimationType.FROM_MASTER_VIEW;

    /**
     * The with... setters return this so they can be chained. setUpside does not return this.
     */
    public ToolTip withText(CharSequence text) {
        this.text = text;
        return this;
    }

    public ToolTip withTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ToolTip withColor(int color) {
        this.color = color;
        return this;
    }

    public ToolTip withAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }

    /**
     * @param upside true shows the bubble above the view it points at
     */
    public void setUpside(boolean upside) {
        // The default is false, which puts the bubble below the view it points at.
        this.upside = upside;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getColor() {
        return color;
    }

    public boolean isUpside() {
        return upside;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }
}
