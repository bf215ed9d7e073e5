/*
 * A chart point holding x and y values, an optional label, a color and an abnormal flag. Sentinel
 * coordinates mark placeholder points, and there are helpers that build sample lists.
 */
package com.ci123.recons.ui.remind.view;

import java.util.ArrayList;
import java.util.List;

public class Data {

//    全部数据都为 null 时的占位
    private static final float EMPTY_D = -2;
//    部分数据缺失时的补位
    private static final float UNUSABLE_D = -1;

    private float x;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    private boolean isAbnormal;

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setY(float y) {
        this.y = y;
    }

    private float y;

    private String xLabelName;

    public String getxLabelName() {
        return xLabelName;
    }

    public void setxLabelName(String xLabelName) {
        this.xLabelName = xLabelName;
    }

    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }


    /**
     * The point counts as empty only when both x and y equal the sentinel. isEmptyData checks
     * exactly that pair.
     */
    public static Data EmptyData(){
        Data data = new Data();
        data.x = EMPTY_D;
        data.y = EMPTY_D;
        return data;
    }

    /**
     * DataSet uses these to pad short lists. A real point at that same coordinate pair would also
     * read as unusable.
     */
    public static Data UnusableData(){
        Data data = new Data();
        data.x = UNUSABLE_D;
        data.y = UNUSABLE_D;
        return data;
    }
    public boolean isEmptyData(){
        return x == EMPTY_D && y == EMPTY_D;
    }

    public boolean isUnusableData(){
        return x == UNUSABLE_D && y == UNUSABLE_D;
    }

    /**
     * Produces x = i and y = 2i with one fixed label for every point. For example, n = 3 gives
     * (0,0), (1,2) and (2,4).
     */
    public static List<Data> generateNData(int n){
        List<Data> list = new ArrayList<>();
        for (int i = 0 ;i<n;i++){
            Data data = new Data();
            data.setX(i);
            data.setxLabelName("01/22");
            data.setY(i*2);
            list.add(data);
        }
        return list;
    }

    /**
     * These are not sentinel points: they are real zeros, so DataSet counts them in its y range.
     */
    public static List<Data> generateEmptyNData(int n){
        List<Data> list = new ArrayList<>();
        for (int i = 0 ;i<n;i++){
            Data data = new Data();
            data.setX(i);
            data.setxLabelName("");
            data.setY(0);
            list.add(data);
        }
        return list;
    }


}
