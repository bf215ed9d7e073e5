/*
 * Question card fields, including a voice URL with an int duration and the boolean flags isV and
 * hasImage.
 */
package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.JsonSerializable;

public class Api_CMS_Question implements JsonSerializable {
    public String avatar;
    public boolean isV;
    public String listener;
    public String title;
    public String doctorInfo;
    public String time;
    public String voiceUrl;
    public int duration;
    public boolean hasImage;
}
