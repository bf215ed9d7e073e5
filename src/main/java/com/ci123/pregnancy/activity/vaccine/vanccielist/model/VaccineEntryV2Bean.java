/*
 * Response envelope: status, code and message plus the grouped vaccine items as data.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist.model;

import java.util.List;

public class VaccineEntryV2Bean {

    public String status;
    public int code;
    public String message;
    public List<List<VaccineEntryV2Item>> data;

}
