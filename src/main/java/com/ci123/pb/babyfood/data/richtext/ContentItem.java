/*
 * Holds one piece of rich-text content tagged with its ContentType, and content starts as null.
 */
package com.ci123.pb.babyfood.data.richtext;

public class ContentItem {
    public ContentType type;
    public String content;

    public ContentItem(ContentType type) {
        this.type = type;
    }
}
