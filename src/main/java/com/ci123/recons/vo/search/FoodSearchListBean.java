/*
 * Response holder with code, message, status and a FoodSearchData payload.
 */
package com.ci123.recons.vo.search;

public class FoodSearchListBean {
    /**
     * status
     * data
     * code
     * message
     */
    public int code;
    public String message;
    public String status;
    public FoodSearchData data;
}
