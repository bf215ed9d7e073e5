package com.ci123.recons.vo.remind;

import com.ci123.recons.ui.remind.view.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups fetal movement records with chart Data points, a record day count and a paging flag. Both
 * lists start empty rather than null when the object is built.
 */
public class FetalMovementBean {
    public int recordDay = 0;
    public List<FetalMovementEntity> mFetalMovementEntities = new ArrayList<>();
    public List<Data> mDataList = new ArrayList<>();
    public boolean hasMore;
}
