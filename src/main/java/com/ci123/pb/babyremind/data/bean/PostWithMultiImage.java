/*
 * A post row with a list of image strings in imgData. Its fields match PostWithOneImage, so only
 * the class tells the two apart.
 */
package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public class PostWithMultiImage extends PostBase implements DisplayItem {
    public List<String> imgData;  //"imgData" : [ 多张图]
}
