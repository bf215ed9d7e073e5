/*
 * Carries one prize as text values, with a getter and setter per field and no checks or
 * conversion.
 */
package com.ci123.pregnancy.activity.checkin;

/**
 * A prize of the monthly check-in: name, picture, description, stock, what is left, the days
 * checked in this month and the days needed for the draw.
 */
public class PrizeEntity {
    private String id;
    private String name;
    /**
     * The picture reference is kept as the given text. Nothing here loads or validates it.
     */
    private String img;
    private String description;
    /**
     * Stock, remaining count and both day counts are strings. Any arithmetic or comparison on
     * them, such as whether month_day has reached lottery_day, needs parsing by the caller, and
     * unset values are null.
     */
    private String total;
    private String remain;
    private String month_day;
    private String lottery_day;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getMonth_day() {
        return month_day;
    }

    public void setMonth_day(String month_day) {
        this.month_day = month_day;
    }

    public String getLottery_day() {
        return lottery_day;
    }

    public void setLottery_day(String lottery_day) {
        this.lottery_day = lottery_day;
    }

}
