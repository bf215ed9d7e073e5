package com.ci123.recons.vo.user.local;

import org.joda.time.DateTime;

/**
 * Carries the latest change of a check (prenatal inspection, physical check) or of the baby height from the screen that
 * made it to the home cards that show it: the item's id, its new date and, for the height, the new value.
 */
public class ObserveVehicle {
    private String id;
    private DateTime dateTime;
    /**
     * The height travels as text, as given. It stays null unless setHeight is called.
     */
    private String height;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
