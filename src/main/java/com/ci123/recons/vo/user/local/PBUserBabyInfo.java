/*
 * Groups PBBabyInfo records into forPregnant, pregnant and default slots, plus a baby list that
 * starts empty rather than null.
 */
package com.ci123.recons.vo.user.local;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PBUserBabyInfo    {


    public PBBabyInfo forPregnant;
    public PBBabyInfo pregnant;
    /**
     * default is a Java keyword, so the field takes another name and keeps the JSON key.
     */
    @SerializedName("default")
    public PBBabyInfo defaultInfo;
    public List<PBBabyInfo> baby = new ArrayList<>();

}
