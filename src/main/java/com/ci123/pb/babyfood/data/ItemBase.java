/*
 * Base for list items, holding an int view type that the subclass constructor sets once and that
 * never changes.
 */
package com.ci123.pb.babyfood.data;

public abstract class ItemBase {
    private int type;

    public ItemBase(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Seven codes, 0 to 6. Each is passed by exactly one subclass constructor (HEADER by
     * ItemHeader, SEARCH by ItemSearch, and so on), so the values must stay distinct.
     */
    public static final int HEADER = 0;
    public static final int TEXT_CATEGORY_4 = 1;
    public static final int IMAGE_CATEGORY_5 = 2;
    public static final int COURSE = 3;
    public static final int ASK_QUESTION = 4;
    public static final int QUESTION = 5;
    public static final int SEARCH = 6;
}
