/*
 * Response wrapper whose Data payload holds the milestone list and the current milestone value.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class MilestoneResponse extends BaseBean<MilestoneResponse.Data>{
    public static class Data {
        public List<Milestone> milestones;
        public int current;
    }
}
