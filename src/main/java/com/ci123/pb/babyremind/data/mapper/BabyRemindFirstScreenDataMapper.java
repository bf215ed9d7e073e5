/*
 * Builds the first-screen list of the baby remind page from an already parsed
 * PBBabyRemindFirstScreen. Status, message and code are always copied, but an item list is built
 * only on success, in a fixed order: baby card, tools, ads, daily notice, question, mama topic.
 * Each section is added only when its server data is non-empty, except the baby card, which can
 * fall back to one built from locally stored user data.
 */
package com.ci123.pb.babyremind.data.mapper;

import com.ci123.pb.babyremind.data.bean.PBAds;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindCard;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindDailyNotice;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFirstScreen;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindTool;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

public class BabyRemindFirstScreenDataMapper {


    /**
     * On failure the returned flow leaves items unset, so callers must check the status before
     * reading them.
     */
    public PBBabyRemindFlow parseJson(PBBabyRemindFirstScreen firstScreen) {
        PBBabyRemindFlow babyRemindFlow = new PBBabyRemindFlow();
        babyRemindFlow.status = firstScreen.status;
        babyRemindFlow.message = firstScreen.message;
        babyRemindFlow.code = firstScreen.code;

        if (firstScreen.isSuccess()) {
            List<DisplayItem> babyRemindDisplayItemList = new ArrayList<>();
            //BabyCard
            if (!ListUtils.isEmpty(firstScreen.data.baby)) {
                PBBabyRemindCard babyRemindCard = new PBBabyRemindCard();
                babyRemindCard.baby = firstScreen.data.baby;
                babyRemindDisplayItemList.add(babyRemindCard);
            } else {
                // The fallback card is made only when the user is not logged in and the stored
                // baby status equals 2. Otherwise no baby card appears and the list starts with
                // whichever later section has data.
                if (!UserController.instance().isLogin() && (int)UserController.instance().getBabyStatus().get() == 2) {
                    List<PBBabyRemindCard.BabyInfo> babyList = new ArrayList<>();

                    // Name, avatar, age text and day come from UserController. Height, weight and
                    // countdown are fixed placeholder text because no server values exist in this
                    // case.
                    PBBabyRemindCard.BabyInfo baby = new PBBabyRemindCard.BabyInfo();
                    baby.avatar = UserController.instance().getBabyAvatar().get();
                    baby.ageStr = UserController.instance().getAgeStr();
                    baby.name = UserController.instance().getBabyName().get();
                    baby.day = UserController.instance().getBabyDay();
                    baby.height = "--";
                    baby.weight = "--";
                    baby.countdown = "距离上幼儿园---天";
                    PBBabyRemindCard babyRemindCard = new PBBabyRemindCard();
                    babyList.add(baby);
                    babyRemindCard.baby = babyList;
                    babyRemindDisplayItemList.add(babyRemindCard);
                }
            }

            //Tool
            if (!ListUtils.isEmpty(firstScreen.data.tool)) {
                PBBabyRemindTool babyRemindTool = new PBBabyRemindTool();
                babyRemindTool.tool = firstScreen.data.tool;
                babyRemindDisplayItemList.add(babyRemindTool);
            }

            // 广告词
            if(!ListUtils.isEmpty(firstScreen.data.ads)) {
                PBAds pbAds = new PBAds();
                pbAds.adEntities = firstScreen.data.ads;
                babyRemindDisplayItemList.add(pbAds);
            }

            //Notice
            if (!ListUtils.isEmpty(firstScreen.data.dailyNotice)) {
                PBBabyRemindDailyNotice babyRemindDailyNotice = new PBBabyRemindDailyNotice();
                babyRemindDailyNotice.items = firstScreen.data.dailyNotice;
                babyRemindDisplayItemList.add(babyRemindDailyNotice);
            }

            //Question
            if (firstScreen.data.question != null) {
                babyRemindDisplayItemList.add(firstScreen.data.question);
            }

            //热门话题
            if (firstScreen.data.mamaTopic != null && !ListUtils.isEmpty(firstScreen.data.mamaTopic.items)) {
                PBBabyRemindMamaTopic pbBabyRemindMamaTopic = new PBBabyRemindMamaTopic();
                pbBabyRemindMamaTopic.items = firstScreen.data.mamaTopic.items;
                pbBabyRemindMamaTopic.avatar = firstScreen.data.mamaTopic.avatar;
                pbBabyRemindMamaTopic.joinNum = firstScreen.data.mamaTopic.joinNum;
                babyRemindDisplayItemList.add(pbBabyRemindMamaTopic);
            }

            babyRemindFlow.items = babyRemindDisplayItemList;
        }
        return babyRemindFlow;
    }
}
