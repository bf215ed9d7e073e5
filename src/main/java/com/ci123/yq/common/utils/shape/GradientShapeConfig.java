/*
 * Holds gradient background settings for DiyBackground.gradientShape. The Builder takes the color
 * array and gradient type and collects per-corner radii through chained setters. build() then
 * copies everything through the private constructor. Radii left unset stay 0, meaning square
 * corners, and there is no all-corners shortcut.
 */
package com.ci123.yq.common.utils.shape;

public class GradientShapeConfig extends CornerConfig {
    private int[] colors;
    private int gradientType;

    private GradientShapeConfig (Builder builder) {
        // The array is kept by reference, not copied.
        this.colors = builder.colors;
        this.topLeftR = builder.topLeftR;
        this.topRightR = builder.topRightR;
        this.bottomLeftR = builder.bottomLeftR;
        this.bottomRightR = builder.bottomRightR;
        this.gradientType = builder.gradientType;
    }

    public int[] getColors() {
        return colors;
    }

    public int getGradientType() {
        return gradientType;
    }

    public static class Builder {
        private int[] colors;
        private int gradientType;
        /**
         * 从上到下，从左到右
         */
        private int topLeftR, topRightR, bottomLeftR, bottomRightR;

        /**
         * The type goes straight to GradientDrawable.setGradientType, so its values are that
         * class's constants such as LINEAR_GRADIENT.
         */
        public Builder(int[] colors, int gradientType) {
            this.colors = colors;
            this.gradientType = gradientType;
        }

        public Builder topLeftRadius (int r) {
            this.topLeftR = r;
            return this;
        }

        public Builder topRightRadius (int r) {
            this.topRightR = r;
            return this;
        }

        public Builder bottomLeftRadius (int r) {
            this.bottomLeftR = r;
            return this;
        }

        public Builder bottomRightRadius (int r) {
            this.bottomRightR = r;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public GradientShapeConfig build() {
            return new GradientShapeConfig(this);
        }
    }
}
