package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;

/**
 * An empty DisplayItem with no fields, so only its class distinguishes it from other rows.
 */
public class PBNoBabyDivider implements DisplayItem {
}
