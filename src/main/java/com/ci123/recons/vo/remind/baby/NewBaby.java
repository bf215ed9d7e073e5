/*
 * Baby header data: avatar, name, size, age text, guide link, milestones with current and finished
 * counts, and day.
 */
package com.ci123.recons.vo.remind.baby;

import java.util.List;

public class NewBaby {
    public String avatar;
    public String name;
    public String height;
    public String weight;
    public String ageStr;
    public String guideUrl;
    public int current;//当前成长里程碑
    public int milestoneFinish;//已达成成长里程碑数量
    public List<Milestone> milestones;
    public int day;
}
