/*
 * String keys stored in Api_CMS_ModuleData.listType to name each module layout. They are separate
 * from the int view types in ItemBase, and keys must stay distinct for layouts to be told apart.
 */
package com.ci123.pb.babyfood.data;

public final class ComponentType {
    public static final String SEARCH = "search";
    public static final String IMAGE_CATEGORY = "image_category";
    public static final String TEXT_CATEGORY = "text_category";
    public static final String COURSE = "course";
    public static final String QUESTION = "question";
    public static final String ASK_QUESTION = "ask_question";
}
