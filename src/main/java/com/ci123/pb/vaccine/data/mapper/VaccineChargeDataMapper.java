/*
 * Flattens the grouped charge-list response into one list in server order, marking where each
 * group starts.
 */
package com.ci123.pb.vaccine.data.mapper;

import com.ci123.pb.vaccine.data.bean.VaccineChargeListResponse;

import java.util.ArrayList;
import java.util.List;

public class VaccineChargeDataMapper {
    public List<VaccineChargeListResponse.ChargeItem> transform(VaccineChargeListResponse response) {
        List<VaccineChargeListResponse.ChargeItem> transformList = new ArrayList<>();
        for (VaccineChargeListResponse.ChargeGroup chargeGroup : response.data) {
            int index = 0;
            for (VaccineChargeListResponse.ChargeItem chargeItem : chargeGroup.items) {
                // Only a group's first item gets the group title and isHasTitle, and items are
                // changed in place. For example, groups A[x,y] and B[z] give [x(A, header), y,
                // z(B, header)].
                if (index == 0) {
                    chargeItem.title = chargeGroup.title;
                    chargeItem.isHasTitle = true;
                }
                transformList.add(chargeItem);
                index++;
            }
        }
        return transformList;
    }
}
