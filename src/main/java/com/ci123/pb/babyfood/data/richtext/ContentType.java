/*
 * The kinds of rich-text content an item can carry: text or image.
 */
package com.ci123.pb.babyfood.data.richtext;

public enum ContentType {
    TEXT,
    IMAGE
}
