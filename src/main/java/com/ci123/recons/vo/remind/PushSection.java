/*
 * Groups PushItem entries under one date string.
 */
package com.ci123.recons.vo.remind;

import java.util.List;

public class PushSection {

    public String date;
    public List<PushItem> data;
}
