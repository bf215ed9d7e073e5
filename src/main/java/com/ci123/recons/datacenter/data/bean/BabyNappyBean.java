/*
 * Holds the peeList and shitList series as two lists of chart Data.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.ui.remind.view.Data;

import java.util.List;

public class BabyNappyBean {
    public List<Data> peeList;
    public List<Data> shitList;
}
