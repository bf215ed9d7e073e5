/*
 * Carries the same fields as Water plus a list of AdEntity ads, and is the payload type that
 * WaterBean wraps.
 */
package com.ci123.recons.vo.remind;

import com.ci123.pregnancy.ad.AdEntity;

import java.util.List;

/**
 * Description:吃喝状态接口
 */
public class WaterEntity {

    public List<AdEntity> ads;
    public List<WaterItem> detail;
    public int nextVolume;
    public String advice;
    public String time;
    public int drunk;
    public int volumeTotal;
    public String title;
    public String desc;
}
