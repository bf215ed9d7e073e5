package com.ci123.recons.vo.remind;

/**
 * Records one feeding: a feeding type code, an amount in ml, and a creation time.
 */
public class FeederBean {
    public int feedingType;
    public int ml;
    public String createdTime;

    /**
     * Writes createdTime under the key startTime, quoted, with the two ints left bare; e.g.
     * feedingType 1 and ml 120 appear as 1 and 120.
     */
    @Override
    public String toString() {
        return "{" +
                "\"feedingType\":" + feedingType +
                ",\"ml\":" + ml +
                ", \"startTime\":" + "\"" + createdTime + "\"" +
                '}';
    }
}
