/*
 * Case entry with a name, link, id, period id and hot value, all strings.
 */
package com.ci123.recons.vo.remind.baby;

public class ConcernCase {
    public String name;
    public String url;
    public String id;
    public String period_id;
    public String hot;
}
