/*
 * Holds the second-screen home content: a prenatal inspection, local services, a mama topic and
 * water data. Each field is null until set.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic;
import com.ci123.recons.vo.remind.CityServe;
import com.ci123.recons.vo.remind.Inspection;
import com.ci123.recons.vo.remind.Water;

import java.util.List;

public class SecondScreenData {

    public Inspection prenatal;

    public List<CityServe> localService;

    public PBBabyRemindMamaTopic mamaTopic;

    public Water water;
}
