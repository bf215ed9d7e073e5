/*
 * Holds solid-color background settings for DiyBackground.shape. The Builder takes the fill color
 * as an int or a color string and records corner radii. build() copies them through the private
 * constructor, and radii left unset remain 0.
 */
package com.ci123.yq.common.utils.shape;

import android.graphics.Color;

public class ShapeConfig extends CornerConfig {
    private int bgColor;

    private ShapeConfig (Builder builder) {
        this.bgColor = builder.bgColor;
        this.topLeftR = builder.topLeftR;
        this.topRightR = builder.topRightR;
        this.bottomLeftR = builder.bottomLeftR;
        this.bottomRightR = builder.bottomRightR;
    }

    public int getBgColor() {
        return bgColor;
    }

    public static class Builder {
        private int bgColor;
        /**
         * 从上到下，从左到右
         */
        private int topLeftR, topRightR, bottomLeftR, bottomRightR;

        public Builder(int bgColor) {
            this.bgColor = bgColor;
        }

        /**
         * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
         * IllegalArgumentException for strings it cannot parse.
         */
        public Builder(String bgColor) {
            this.bgColor = Color.parseColor(bgColor);
        }

        /**
         * Sets all four radii at once; later single-corner setters override it, so
         * corners(20).topLeftRadius(0) rounds only three corners.
         */
        public Builder corners (int r) {
            this.topLeftR = r;
            this.topRightR = r;
            this.bottomLeftR = r;
            this.bottomRightR = r;
            return this;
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
         * The builder keeps its values, so calling build again yields a separate config with the
         * same settings.
         */
        public ShapeConfig build() {
            return new ShapeConfig(this);
        }
    }
}
