/*
 * Standalone wrapper that holds a plain list of check items.
 */
package com.ci123.recons.widget.calendar.vo;

import java.util.List;

public class Checks {
    public List<ChecksItem> checks;
}
