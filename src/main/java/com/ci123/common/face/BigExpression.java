package com.ci123.common.face;

/**
 * A large expression picture (sent as its own message, not inserted into the text).
 */
public class BigExpression {
    private int id;
    /**
     * The drawable resource the grid shows for this expression. It is kept apart from id.
     */
    private int drawableId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
