/*
 * Holds a list of Data points and computes, once in the constructor, the y range of the points
 * that are neither empty nor unusable. Charts read that range through getYMax and getYMin to scale
 * their axes.
 */
package com.ci123.recons.ui.remind.view.baby;

import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.view.IDataSet;
import com.ci123.recons.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractDataSet implements IDataSet{
    protected List<Data> dataList = new ArrayList<>();


    /**
     * These start at opposite extremes so the first qualifying point sets both; with no qualifying
     * point they stay at these sentinels.
     */
    protected float yMax = 0 - Integer.MAX_VALUE;
    protected float yMin = Integer.MAX_VALUE;



    public AbstractDataSet(List<Data> data) {
        dataList = data;
        // Input that ListUtils.isEmpty reports as empty is swapped for a fresh ArrayList, so later
        // size and loop calls work on a real list.
        if(ListUtils.isEmpty(dataList)) {
            dataList = new ArrayList<>();
        }

        dealData();
    }

    public AbstractDataSet(Data... data) {
        this(Arrays.asList(data));
    }

    public int size() {
        return dataList.size();
    }





    public float getYMax() {
        return this.yMax;
    }

    public float getYMin() {
        return this.yMin;
    }





    /**
     * Only widens the current range and never resets it, so a second call cannot shrink yMax or
     * raise yMin.
     */
    public void dealData() {
        for(Data data: dataList) {
            if(!data.isEmptyData() && !data.isUnusableData()) {
                if(data.getY()>yMax) {
                    yMax = data.getY();
                }
                if(data.getY()<yMin) {
                    yMin = data.getY();
                }
            }
        }
    }


    public Data getData(int position) {
        return dataList.get(position);
    }



    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Data> getDataList() {
        return dataList;
    }
}
