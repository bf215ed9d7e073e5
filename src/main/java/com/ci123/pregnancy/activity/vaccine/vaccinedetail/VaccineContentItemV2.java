/*
 * Holds one titled section of a vaccine's detail text, with its lines as a list.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

import java.util.List;

public class VaccineContentItemV2 {

    public String title;
    public List<String> content;
}
