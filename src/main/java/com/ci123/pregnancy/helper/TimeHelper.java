/*
 * Reports the default time zone either as its short standard-time display name, ignoring daylight
 * saving, or as its ID string.
 */
package com.ci123.pregnancy.helper;

import java.util.TimeZone;

public class TimeHelper {

    public static String getLocalTimeZoneNum() {
        TimeZone tz = TimeZone.getDefault();
        String strTz = tz.getDisplayName(false, TimeZone.SHORT);
        return strTz;
    }

    public static String getLocalTimeZoneStr() {
        return TimeZone.getDefault().getID();
    }
}
