/*
 * Normalizes a list of Data into exactly SIZE (7) slots and tracks the y range of its usable
 * points. It also converts the slots into drawable points through a TransFormLine or a TransForm.
 * An empty or null input gives seven empty points. A short input is padded at the front with
 * unusable points, and a long input keeps its last seven. Each conversion method first checks
 * whether the set is empty, then whether its y range is non-zero, to choose how each slot is
 * drawn.
 */
package com.ci123.recons.ui.remind.view;

import com.ci123.recons.ui.remind.view.rectangle.RectPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSet  {

    public static final int SIZE = 7;
    List<Data> dataList = new ArrayList<>();

    /**
     * Starts at Float.MIN_VALUE, the smallest positive float. dealData replaces it with any larger
     * usable y value.
     */
    protected float yMax = Float.MIN_VALUE;

    public float getYMax() {
        return yMax;
    }

    public float getYMin() {
        return yMin;
    }

    protected float yMin = Float.MAX_VALUE;

    /**
     * Set only by the padding branch.
     */
    private boolean hasUnusableData =  false;

    /**
     * Set by the null or empty branch, or directly by emptySet7.
     */
    private boolean isEmptyData = false;

    /**
     * The list passed in is padded or trimmed in place and kept as the backing list, so the
     * caller's list changes too. An input of exactly seven keeps its x values as they are.
     */
    public DataSet(List<Data> dataList) {
        if(dataList == null || dataList.size() == 0){
            dataList = new ArrayList<>();
            for (int j = 0;j<SIZE;j++){
                dataList.add(Data.EmptyData());
            }
            isEmptyData = true;
        }else if(dataList.size() < SIZE){
            // Short input is padded at the front with unusable points, so real data stays on the
            // right. Real points are renumbered to their slot index.
            for (int i = dataList.size();i<SIZE;i++){
                dataList.add(0,Data.UnusableData());
            }
            int slot = 0;
            for (Data data:dataList){
                if(!data.isUnusableData()){
                    data.setX(slot);
                }
                slot++;
            }
            hasUnusableData = true;
        }else if(dataList.size() > SIZE){
            int size = dataList.size();
            // The oldest entries are dropped from the front. For example, ten entries lose their
            // first three, and the remaining ones are renumbered 0 to 6.
            for (int i=0;i<size-SIZE;i++){
                dataList.remove(0);
            }
            int i=0;
            for (Data data:dataList){
                data.setX(i++);
            }
        }
        this.dataList = dataList;

        dealData();
    }

    public DataSet(Data ... datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }


    /**
     * Empty and unusable points are skipped. With one usable point, or several equal ones, yMin
     * equals yMax, and isSafe returns false.
     */
    private void dealData(){
        for (Data data:dataList){
            if(!data.isEmptyData() && !data.isUnusableData()){
                if(data.getY()>yMax ){
                    yMax = data.getY();
                }
                if(data.getY() < yMin){
                    yMin = data.getY();
                }
            }
        }
    }



    public Point[] transData(TransFormLine transformLine){
        Point[] point = new Point[dataList.size()];
        if(isEmptyData){
            // After construction the list always holds seven entries, so the fixed bound matches
            // the array length.
            for (int i=0;i<7;i++){
                point[i] = transformLine.transEmptyPoint(i);
            }
        }else if(isSafe()){
            int i=0;
            for (Data data:dataList){

                if(data.isUnusableData()){
                    point[i] = transformLine.transEmptyPoint(i);
                    i++;
                }else {
                    point[i] = transformLine.trans(i, data.getY());
                    i++;
                }
            }

        }else {
            int i=0;
            for (Data data:dataList){

                if(data.isUnusableData()){
                    point[i] = transformLine.transEmptyPoint(i);
                    i++;
                }else {
                    point[i] = transformLine.transUnSafePoint(i);
                    i++;
                }
            }
        }
        return point;
    }

    public RectPoint [] transDataRect(TransForm<RectPoint> transformLine){
        RectPoint[] point = new RectPoint[dataList.size()];
        if(isEmptyData){
            for (int i=0;i<7;i++){
                point[i] = transformLine.transEmptyPoint(i);
            }
        }else{
            int i = 0;
            for (Data data:dataList){
                // Empty and unusable points are drawn as empty points.
                if(data.isEmptyData() || data.isUnusableData()){
                    point[i] = transformLine.transEmptyPoint(i);
                    i++;
                }else {
                    // Unlike transData, this uses the point's own x and carries its abnormal flag
                    // onto the result.
                    point[i] = transformLine.trans(data.getX(), data.getY());
                    point[i].isAbnormal = data.isAbnormal();
                    i++;
                }

            }
        }

        return point;
    }


    public float getYDifferenceValue(){
        return yMax - yMin;
    }
    /**
     * This is always 6, because the list is normalized to seven entries.
     */
    public int getXDifferenceValue(){return dataList.size()-1;}
    public boolean isSafe(){
       return yMax > yMin;
    }

    public boolean isEmpty(){return isEmptyData;}

    public int size(){return SIZE;}

    public static DataSet emptySet7(){
        List<Data> list = new ArrayList<>();
        for (int i =0 ;i< SIZE;i++){
            list.add(Data.EmptyData());
        }
        // The constructor leaves the flag false here, because seven sentinel entries are neither
        // empty nor short, so it is set explicitly.
        DataSet dataSet = new DataSet(list);
        dataSet.isEmptyData = true;
        return dataSet;
    }

    private boolean containUnUsablePoint(){
        for (Data data :dataList){
            if(data.isUnusableData()){
                return true;
            }
        }
        return false;
    }

    public boolean isUnUsable(int index){
        return dataList.get(index).isUnusableData();
    }

    /**
     * Returns the number of leading unusable slots, which is the index of the first real point, or
     * -1 when nothing is padded. For example, three real values are padded with four, so it
     * returns 4.
     */
    public int indexOfUsablePosition(){
        if( containUnUsablePoint()){
            int i = 0;
            for(Data data:dataList){
                if(data.isUnusableData()){
                    i++;
                }else {
                    return i;
                }
            }
            return i;
        }else {
            return -1;
        }
    }
}
