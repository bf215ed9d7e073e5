/*
 * A post row that adds an imgData list, declared the same way as in PostWithMultiImage.
 */
package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public class PostWithOneImage extends PostBase implements DisplayItem {
    public List<String> imgData;
}
