package com.ci123.pb.babyremind.data.bean;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

/**
 * Wraps a list of ad entities as a single DisplayItem, so all the ads sit in one row of a
 * multi-type list.
 */
public class PBAds implements DisplayItem {
    public List<AdEntity> adEntities;
}
