/*
 * Plain fields with getters and setters; id and vaccine_id are separate fields, so a row's own id
 * and the vaccine it names can differ.
 */
package com.ci123.pregnancy.bean;

/**
 * One vaccine row of the bundled baby reminder database; slot and unit give when it is due.
 */
public class VaccineDbEntity {
    private int id;
    private int vaccine_id;
    /**
     * A bare count that means a due time only together with unit, so slot 3 under two different
     * units is two different times; compare units before slots.
     */
    private int slot;
    private String unit;
    private String vaccine_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVaccine_id() {
        return vaccine_id;
    }

    public void setVaccine_id(int vaccine_id) {
        this.vaccine_id = vaccine_id;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVaccine_name() {
        return vaccine_name;
    }

    public void setVaccine_name(String vaccine_name) {
        this.vaccine_name = vaccine_name;
    }

}
