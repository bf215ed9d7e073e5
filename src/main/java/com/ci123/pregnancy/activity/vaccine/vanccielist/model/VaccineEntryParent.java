/*
 * Wraps one list of VaccineEntry objects with a getter, a setter and a toString that embeds the
 * list's own toString.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist.model;

import java.util.List;

public class VaccineEntryParent
{

    private List<VaccineEntry> list;

    public List<VaccineEntry> getList()
    {
        return list;
    }

    public void setList(List<VaccineEntry> list)
    {
        this.list = list;
    }

    @Override
    public String toString()
    {
        return "VaccineEntryParent{" +
                "list=" + list +
                '}';
    }
}
