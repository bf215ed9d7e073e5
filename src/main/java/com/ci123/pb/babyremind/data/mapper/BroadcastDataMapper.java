/*
 * Wraps a broadcast response as a single PBDailyBroadcast item inside a PBBabyRemindFlow and tags
 * it with the status given at construction.
 */
package com.ci123.pb.babyremind.data.mapper;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.bean.PBDailyBroadcast;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.home.BroadcastBean;

import java.util.ArrayList;
import java.util.List;

public class BroadcastDataMapper {
    /**
     * This is the status the mapper was created with. It is copied onto the broadcast item, while
     * the flow's own status comes from the response.
     */
    private String status;

    public BroadcastDataMapper (String status) {
        this.status = status;
    }

    public PBBabyRemindFlow transform (BroadcastBean broadcastBean) {
        PBBabyRemindFlow babyRemindFlow = new PBBabyRemindFlow();

        // When the response is null or holds no data, an empty flow is returned with items and
        // status left unset.
        if (broadcastBean != null && !ListUtils.isEmpty(broadcastBean.data )) {
            List<DisplayItem> babyRemindDisplayItemList = new ArrayList<>();
            PBDailyBroadcast pbDailyBroadcast = new PBDailyBroadcast();
            pbDailyBroadcast.status = status;
            pbDailyBroadcast.items = broadcastBean.data;
            babyRemindDisplayItemList.add(pbDailyBroadcast);
            babyRemindFlow.items = babyRemindDisplayItemList;
            babyRemindFlow.status = broadcastBean.status;
        }

        return babyRemindFlow;

    }
}
