/*
 * Wraps the detail response; only data is read, by the presenter.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

public class VaccineDetailEntityV2 {

    public int code;
    public String message;
    public String status;
    public VaccineDataV2 data;

}
