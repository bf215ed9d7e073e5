/*
 * Holds the breast and bottle feeding series as two separate lists of chart Data.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.ui.remind.view.Data;

import java.util.List;

public class BabyFeedBean {
    public List<Data> breastList;
    public List<Data> bottleList;
}
