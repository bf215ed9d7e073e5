/*
 * Bundles the circle groups with the same-age entries and their name.
 */
package com.ci123.recons.vo.circle;

import java.util.List;

public class CirclesListBean {
    public String same_age_name;
    public List<Circle> groups;
    public List<CSameAge> same_age;
}
