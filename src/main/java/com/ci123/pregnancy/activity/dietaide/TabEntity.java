package com.ci123.pregnancy.activity.dietaide;

/**
 * One month tab of the diet screen: its name, the month and whether it is the selected one ("1").
 */
public class TabEntity {
    /**
     * This is a plain data class, unlike the babygrowth TabEntity, which implements
     * CustomTabEntity.
     */
    private String name;
    private String month;
    /**
     * Selection is the string "1", not a boolean.
     */
    private String is_select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

}
