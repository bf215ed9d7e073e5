/*
 * One height and weight record, keeping the original value, the shown value, a status text and a
 * normal flag for each measure.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.vo.remind.BaseDeleteEntity;

public class BabyHeightWeightItem extends BaseDeleteEntity {
    public String babyAge;
    public String recordDate;
    public String babyOriginalHeight;
    public String babyHeight;//身高
    public String babyHeightStatus;
    public boolean babyHeightNormal = false;
    public String babyOriginalWeight;
    public String babyWeight;//体重
    public String babyWeightStatus;
    public boolean babyWeightNormal = false;

    /**
     * Equal when it is the same object or when the other item's serverId is non-null and matches
     * this one; an item without a serverId equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof BabyHeightWeightItem){
            BabyHeightWeightItem item = (BabyHeightWeightItem) obj;
            if(item == this || (item.serverId != null && item.serverId.equals(this.serverId))){
                return true;
            }
        }
        return false;
    }
}
