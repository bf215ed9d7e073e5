package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import java.util.List;

/**
 * One titled section of the physical check description; each string in content is a paragraph.
 */
public class PhysicalDetailContentItemV2 {

    public String title;
    /**
     * Paragraphs of the section in the order they are shown.
     */
    public List<String> content;
}
