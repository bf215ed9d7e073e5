/*
 * Holds one vaccine schedule entry as strings, with a plain getter and setter for each field and a
 * nested list of VaccineContent. Every value is kept as a String, including flags such as
 * selected, is_plan and is_finish and numbers such as id, slot and ord, so any reader has to parse
 * it before use. No setter checks or converts its argument, and no field is initialised, so each
 * one reads null until it is set.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist.model;

import java.util.List;

public class VaccineEntry
{
    private String id;
    private String type;
    private String slot;
    private String unnit;
    //疫苗数据
    private List<VaccineContent> list;
    private String ord;
    /**
     * Kept as text, unlike the boolean selected in VaccineEntryV2Item, so it has to be parsed
     * before it can be tested.
     */
    private String selected;
    private String point;
    private String does;
    private String day_str;
    //是否是免费疫苗
    private String is_plan;
    private String time;
    private String notice_time;
    /**
     * Accessor names follow the field names literally, so this field's getter is
     * getGetNotice_time_str.
     */
    private String getNotice_time_str;
    /**
     * The finish flag is stored as given; nothing in this class turns it into a boolean.
     */
    private String is_finish;
    private String day;

    public String getSlot()
    {
        return slot;
    }

    public void setSlot(String slot)
    {
        this.slot = slot;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getUnnit()
    {
        return unnit;
    }

    public void setUnnit(String unnit)
    {
        this.unnit = unnit;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public List<VaccineContent> getList()
    {
        return list;
    }

    public void setList(List<VaccineContent> list)
    {
        this.list = list;
    }

    public String getOrd()
    {
        return ord;
    }

    public void setOrd(String ord)
    {
        this.ord = ord;
    }

    public String getSelected()
    {
        return selected;
    }

    public void setSelected(String selected)
    {
        this.selected = selected;
    }

    public String getPoint()
    {
        return point;
    }

    public void setPoint(String point)
    {
        this.point = point;
    }

    public String getDoes()
    {
        return does;
    }

    public void setDoes(String does)
    {
        this.does = does;
    }

    public String getDay_str()
    {
        return day_str;
    }

    public void setDay_str(String day_str)
    {
        this.day_str = day_str;
    }

    public String getIs_plan()
    {
        return is_plan;
    }

    public void setIs_plan(String is_plan)
    {
        this.is_plan = is_plan;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getNotice_time()
    {
        return notice_time;
    }

    public void setNotice_time(String notice_time)
    {
        this.notice_time = notice_time;
    }

    public String getGetNotice_time_str()
    {
        return getNotice_time_str;
    }

    public void setGetNotice_time_str(String getNotice_time_str)
    {
        this.getNotice_time_str = getNotice_time_str;
    }

    public String getIs_finish()
    {
        return is_finish;
    }

    public void setIs_finish(String is_finish)
    {
        this.is_finish = is_finish;
    }

    public String getDay()
    {
        return day;
    }

    public void setDay(String day)
    {
        this.day = day;
    }

    @Override
    public String toString()
    {
        // Wraps each string field in single quotes and prints a null field as the word null. list
        // is appended without quotes through its own toString, so what the nested VaccineContent
        // entries show is up to that class.
        return "VaccineEntry{"
                + "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", slot='" + slot + '\'' +
                ", unnit='" + unnit + '\'' +
                ", list=" + list +
                ", ord='" + ord + '\'' +
                ", selected='" + selected + '\'' +
                ", point='" + point + '\'' +
                ", does='" + does + '\'' +
                ", day_str='" + day_str + '\'' +
                ", is_plan='" + is_plan + '\'' +
                ", time='" + time + '\'' +
                ", notice_time='" + notice_time + '\'' +
                ", getNotice_time_str='" + getNotice_time_str + '\'' +
                ", is_finish='" + is_finish + '\'' +
                ", day='" + day + '\'' +
                '}';
    }
}
