/*
 * Generic response envelope of code, message and status text around a data field of any type T.
 */
package com.ci123.recons.vo.search;

import com.ci123.pb.babyfood.data.FoodBabyTagResponse;

import java.util.List;

public class SearchResponse<T>  {
	public int code;
    public String message;
    public String status;
    public T data;

    /**
     * A page of FoodBabyTagResponse.TagItem entries with hasMore, shaped to serve as the data type
     * T.
     */
    public static class FoodBaby {
        public boolean hasMore;
        public List<FoodBabyTagResponse.TagItem> items;
    }
}
