package com.ci123.pregnancy.activity.weight.model;

/**
 * One weight (or baby height) record read from small_tools.sqlite: the local row id, the day
 * (yyyy-MM-dd), the time it was written, the value as text, the server id (is_update) and, for
 * baby records, the age in days.
 */
public class WeightHistoryEntity {
    private int id;
    private String timeDate;
    private String timeInterval;
    /**
     * Kept as the text read from the database.
     */
    private String weight;
    private String is_update;
    private int day;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getIs_update() {
        return is_update;
    }

    public void setIs_update(String is_update) {
        this.is_update = is_update;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public String toString() {
        // timeInterval and day are left out of this text.
        return "WeightHistoryEntity{id=" + id + ", timeDate='" + timeDate + "', weight='" + weight + "', is_update='" + is_update + "'}";
    }
}
