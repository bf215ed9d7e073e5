/*
 * Holds an image string and a commentId string.
 */
package com.ci123.recons.vo.remind;

public class MilestoneMien {

    public String image;
    public String commentId;
}
