package com.ci123.recons.ui.remind.view;

import com.ci123.recons.config.Commons;

import org.joda.time.DateTime;

/**
 * One baby record placed on the 24-hour pie: it starts at startHour and ends at endHour (hours of
 * its day, endHour may pass 24), lasting timeLength hours.
 */
public class PieBabyData {

    public float startHour;
    public float endHour;
    public float timeLength;
    public Commons.SynchroType type;
    public DateTime dateTime;

    /**
     * dateTime is the same object in the copy; Joda DateTime values are immutable.
     */
    public PieBabyData copy() {
        PieBabyData data = new PieBabyData();
        data.startHour = startHour;
        data.endHour = endHour;
        data.timeLength = timeLength;
        data.type = type;
        data.dateTime = dateTime;
        return data;
    }

    /**
     * Computed from the hours and not stored in timeLength. E.g. 22 to 26.5 gives 4.5.
     */
    public float countTimeLength() {
        return endHour - startHour;
    }
}
