/*
 * Push message line with a title, date, time, showtime and link, where equality covers all five
 * strings.
 */
package com.ci123.recons.vo.remind;

public class PushItem {

    public String title;
    public String date;
    public String time;
    public String showtime;
    public String link;

    /**
     * Two items are equal only when each field is null in both or holds equal strings in both; a
     * null against a non-null value returns false. Because getClass is compared, a subclass
     * instance never matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PushItem pushItem = (PushItem) o;

        if (title != null ? !title.equals(pushItem.title) : pushItem.title != null) return false;
        if (date != null ? !date.equals(pushItem.date) : pushItem.date != null) return false;
        if (time != null ? !time.equals(pushItem.time) : pushItem.time != null) return false;
        if (showtime != null ? !showtime.equals(pushItem.showtime) : pushItem.showtime != null) return false;
        return link != null ? link.equals(pushItem.link) : pushItem.link == null;

    }

    /**
     * Folds the five fields in the same order as equals with the multiplier 31, counting null as
     * 0. For example, if only title "a" is set, the result is 97 times 31 to the fourth power,
     * which is 89581537.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (showtime != null ? showtime.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }
}
