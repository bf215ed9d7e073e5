/*
 * Holds only the grouped vaccine item lists, with no response status.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist.model;

import java.util.List;

public class VaccineEntryV2Data {

    public List<List<VaccineEntryV2Item>> data;
}
