package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.CaringToolsBean;

import java.util.List;

/**
 * Wraps a list of caring-tool items as one DisplayItem row, with an isAttached flag that starts
 * false.
 */
public class PBBabyRemindTool implements DisplayItem {

    public List<CaringToolsBean.CaringToolsItem> tool;

    public boolean isAttached = false;
}
