/*
 * Holds a list of Milestone entries in a single public field.
 */
package com.ci123.recons.vo.remind.baby;

import java.util.List;

public class Milestones {

    public List<Milestone> milestones;
}
