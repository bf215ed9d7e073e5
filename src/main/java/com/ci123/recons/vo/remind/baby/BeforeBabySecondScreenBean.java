/*
 * Display item that bundles the sleep, feed, diaper, weight and height cards. Every field starts
 * non-null, so code reading a fresh instance needs no null checks.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.util.mutliadapter.DisplayItem;

public class BeforeBabySecondScreenBean implements DisplayItem{
    /**
     * Sleep and feed share one card type and are told apart only by which field holds them.
     */
    public BabyHomeCustomizeSleepAndFeed babyHomeCustomizeSleep = new BabyHomeCustomizeSleepAndFeed();
    public BabyHomeCustomizeSleepAndFeed babyHomeCustomizeFeed = new BabyHomeCustomizeSleepAndFeed();
    public BabyHomeCustomizeDiaper babyHomeCustomizeDiaper= new BabyHomeCustomizeDiaper();
    public BabyHomeCustomizeWeight babyHomeCustomizeWeight = new BabyHomeCustomizeWeight();
    public BabyHomeCustomizeHeight babyHomeCustomizeHeight = new BabyHomeCustomizeHeight();
    public String weightDesc = "";
    public String heightDesc = "";
    public boolean isAttached = false;
}
