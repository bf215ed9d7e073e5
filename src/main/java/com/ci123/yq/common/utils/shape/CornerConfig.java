/*
 * Base holding the four corner radii that both shape configs fill and DiyBackground reads when it
 * builds its corner arrays.
 */
package com.ci123.yq.common.utils.shape;

public abstract class CornerConfig {
    /**
     * 从上到下，从左到右
     */
    protected int topLeftR, topRightR, bottomLeftR, bottomRightR;

    public int getTopLeftR() {
        return topLeftR;
    }

    public int getTopRightR() {
        return topRightR;
    }

    public int getBottomLeftR() {
        return bottomLeftR;
    }

    public int getBottomRightR() {
        return bottomRightR;
    }
}
