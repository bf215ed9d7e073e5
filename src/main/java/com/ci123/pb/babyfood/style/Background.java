package com.ci123.pb.babyfood.style;

/**
 * Background of a CMS block: a colour as a hex string ("#ffffff").
 */
public class Background {
    /**
     * Stays null unless set; readers need to handle a missing colour.
     */
    public String color;
}
