/*
 * Notification message whose equality depends on content, status and showtime.
 */
package com.ci123.recons.vo.remind;

public class NotificationItem {
    public int msgId;
    public String content;
    public int status;
    public String showtime;

    /**
     * msgId is left out of the comparison, so two messages with different ids but the same
     * content, status and showtime are equal. Because getClass is compared, a subclass instance
     * never equals this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationItem that = (NotificationItem) o;

        if (status != that.status) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        return showtime != null ? showtime.equals(that.showtime) : that.showtime == null;

    }

    /**
     * Combines content, showtime and status with the multiplier 31, counting a null string as 0,
     * so the hash agrees with equals.
     */
    @Override
    public int hashCode() {
        int result = content != null ? content.hashCode() : 0;
        result = 31 * result + (showtime != null ? showtime.hashCode() : 0);
        result = 31 * result + status;
        return result;
    }
}
