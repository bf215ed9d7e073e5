/*
 * Plain holder for an expert profile shown beside a post. It holds identity and tag data, answer,
 * helper and listener counts, and question and reservation flags. The rate is a float while the
 * price is an int.
 */
package com.ci123.recons.vo.postdetail;

import java.util.List;

public class RecommendExpert {
    public int id;
    public String name;
    public String avatar;
    public String corporation;
    public String title;
    public List<String> tags;
    public String introduce;
    public String latestQuestion;
    public int state;
    public String moreUrl;
    public String url;
    public int answerNum;
    public boolean isFollow;
    public int helperNum;
    public int listenerNum;
    public boolean canQuestion;
    public boolean canReserve;
    public float rate;
    public int courseNum;
    public int price;
    public String reserveAddress;
    public String reserveTelephone;
    public boolean isPlus;

}
