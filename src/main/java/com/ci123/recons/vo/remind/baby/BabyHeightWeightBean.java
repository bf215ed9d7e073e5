/*
 * One page of height and weight records, plus a flag telling whether more remain.
 */
package com.ci123.recons.vo.remind.baby;

import java.util.List;

public class BabyHeightWeightBean {
    public boolean hasMore;
    public List<BabyHeightWeightItem> itemList;
}
