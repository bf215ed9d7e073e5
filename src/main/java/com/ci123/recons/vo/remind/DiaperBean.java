package com.ci123.recons.vo.remind;

/**
 * Records one diaper change: a start time, pee and stool flags, and a stool type code.
 */
public class DiaperBean {

    public String startTime;
    public boolean pee;
    public boolean shit;
    public int shitType;

    /**
     * Emits a JSON-shaped object with only startTime quoted; e.g. startTime 08:00, pee true, shit
     * false, shitType 0 gives startTime as "08:00" followed by true, false and 0. A null startTime
     * becomes the quoted text null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"startTime\":" + "\"" + startTime + "\"" +
                ", \"pee\":" + pee +
                ", \"shit\":" + shit +
                ", \"shitType\":" + shitType +
                '}';
    }
}
