/*
 * Top-level post detail result: a status string, the post itself as PDetail, and a
 * RecommendExpert.
 */
package com.ci123.recons.vo.postdetail;

public class PostDetailBean {
    public String status;
    public PDetail topic;
    public RecommendExpert expert;

}
