/*
 * Response body for one baby-food entry inside BaseBean: descriptive strings, an id, keyword and
 * step arrays, and like state with a count.
 */
package com.ci123.pb.babyfood.data;

import com.ci123.recons.vo.BaseBean;

public class FoodBabyDetailResponse extends BaseBean<FoodBabyDetailResponse.Data> {
    public static class Data {
        public String name;
        public String cover;
        public String effect;
        public String ingredient;
        public String fitAge;
        public int id;
        public String []keyword;
        public String []step;
        public boolean isLike;
        public int likeNum;
    }
}
