/*
 * Flattens the grouped vaccine-table response into one list in server order, marking the first
 * item of each group as its header.
 */
package com.ci123.pb.vaccine.data.mapper;

import com.ci123.pb.vaccine.data.bean.VaccineListResponse;

import java.util.ArrayList;
import java.util.List;

public class VaccineTableDataMapper {
    public List<VaccineListResponse.VaccineListItem> transform(VaccineListResponse response) {
        List<VaccineListResponse.VaccineListItem> transformList = new ArrayList<>();
        for (VaccineListResponse.VaccineListGroup listGroup : response.data) {
            int index = 0;
            for (VaccineListResponse.VaccineListItem listItem : listGroup.items) {
                // The first item also takes the group's isSelected, and later items keep their own
                // values. An empty group adds no item, so its title does not appear.
                if (index == 0) {
                    listItem.title = listGroup.title;
                    listItem.isHasTitle = true;
                    listItem.isSelected = listGroup.isSelected;
                }
                transformList.add(listItem);
                index++;
            }
        }
        return transformList;
    }

}
