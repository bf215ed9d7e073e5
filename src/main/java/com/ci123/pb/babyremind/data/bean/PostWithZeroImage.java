/*
 * A post row that adds no fields to PostBase, only the DisplayItem type.
 */
package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;

public class PostWithZeroImage extends PostBase implements DisplayItem {
}
