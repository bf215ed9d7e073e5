/*
 * Sleep record with start, end and creation times, whose toString emits a JSON object with endTime
 * and startTime only.
 */
package com.ci123.recons.vo.remind;

public class SleepBean {

    public String startTime;
    public String endTime;
    public String createTime;

    @Override
    public String toString() {
        return "{" +
                "\"endTime\":\"" + endTime + "\"" +
                ",\"startTime\":\"" + startTime + "\"" +
                '}';
    }
}
