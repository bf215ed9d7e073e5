/*
 * Maps the pre-pregnancy home response into a PBBabyRemindFlow whose items follow a fixed order:
 * head card, tools, ads, today's tips and the flow tag section. Code, status and message are
 * copied first. The list is attached to the flow before it is filled, so every later add shows up
 * in the returned flow.
 */
package com.ci123.pb.babyremind.data.mapper;

import com.ci123.pb.babyremind.data.bean.PBAds;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindTool;
import com.ci123.pb.babyremind.data.bean.PBForPregHomeResponse;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.ArrayList;
import java.util.List;

public class ForPregHomeDataMapper {

    public PBBabyRemindFlow transform (PBForPregHomeResponse response) {
        PBBabyRemindFlow pbBabyRemindFlow = new PBBabyRemindFlow();
        pbBabyRemindFlow.code = response.code;
        pbBabyRemindFlow.status = response.status;
        pbBabyRemindFlow.message = response.message;
        List<DisplayItem> babyRemindDisplayItemList = new ArrayList<>();
        pbBabyRemindFlow.items = babyRemindDisplayItemList;
        pbBabyRemindFlow.status = response.status;
        //顶部卡片
        babyRemindDisplayItemList.add(response.data.head);

        //工具
        if (!ListUtils.isEmpty(response.data.tool)) {
            PBBabyRemindTool pbBabyRemindTool = new PBBabyRemindTool();
            pbBabyRemindTool.tool = response.data.tool;
            babyRemindDisplayItemList.add(pbBabyRemindTool);
        }

        //广告词
        if(!ListUtils.isEmpty(response.data.ad)) {
            PBAds pbAds = new PBAds();
            pbAds.adEntities = response.data.ad;
            babyRemindDisplayItemList.add(pbAds);
        }

        //今日热点
        babyRemindDisplayItemList.add(response.data.tips);

        //最想了解的事
        if (!ListUtils.isEmpty(response.data.flowTag)) {
            // Flow tags are wrapped in a FlowTagFlow item only when at least one tag exists,
            // whereas head and tips are added unconditionally.
            PBForPregHomeResponse.FlowTagFlow flowTagFlow = new PBForPregHomeResponse.FlowTagFlow();
            flowTagFlow.flowTag = response.data.flowTag;
            babyRemindDisplayItemList.add(flowTagFlow);
        }

        return pbBabyRemindFlow;
    }
}
