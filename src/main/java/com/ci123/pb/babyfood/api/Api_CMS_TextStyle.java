/*
 * A colour string and integer font size, used for header titles and subtitles.
 */
package com.ci123.pb.babyfood.api;

public class Api_CMS_TextStyle {
    public String color;
    public int fontSize;
}
