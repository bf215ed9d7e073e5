/*
 * Converts the first-screen response into a flow of display items for a multi-type list. The
 * status is always copied, but items are built only when the response reports success. Baby card,
 * tools, ads, daily notice and mama topic are each added only when their source data is non-empty.
 * The order of the adds is the order of the list, and sections with no data are left out rather
 * than shown empty.
 */
package com.ci123.pb.babyremind.data.mapper;

import com.ci123.pb.babyremind.data.bean.PBAds;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindCard;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindDailyNotice;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFirstScreen;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindTool;
import com.ci123.recons.util.ArrayListUtils;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.user.UserController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class BabyRemindFirstScreendDataMapper {
    /**
     * Shared patch hook used by every PatchProxy check in this class. While it is unset, the
     * normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PBBabyRemindFlow parseJson(PBBabyRemindFirstScreen src) {
        // If a patch handles this method, its result is returned and none of the mapping below
        // runs.
        if (PatchProxy.isSupport(new Object[]{src}, this, changeQuickRedirect, false, 1924, new Class[]{PBBabyRemindFirstScreen.class}, PBBabyRemindFlow.class)) {
            return (PBBabyRemindFlow) PatchProxy.accessDispatch(new Object[]{src}, this, changeQuickRedirect, false, 1924, new Class[]{PBBabyRemindFirstScreen.class}, PBBabyRemindFlow.class);
        }
        PBBabyRemindFlow babyRemindFlow = new PBBabyRemindFlow();
        babyRemindFlow.status = src.status;

        // On failure, items is never assigned here, so callers should check status before reading
        // it.
        if (src.isSuccess()) {
            List<DisplayItem> list = new ArrayList<>();
            // On success, src.data is read without a null check, so it must be present whenever
            // isSuccess is true.
            if (!ArrayListUtils.isEmpty(src.data.baby)) {
                // 宝宝信息
                PBBabyRemindCard babyRemindCard = new PBBabyRemindCard();
                babyRemindCard.baby = src.data.baby;
                list.add(babyRemindCard);
            } else {
                // 未登录且宝宝状态为2时，展示本地宝宝信息
                if (!UserController.instance().isLogin()) {
                    // Only a local baby status equal to 2 yields a card. Any other status adds
                    // nothing, and the list starts at tools instead.
                    if (UserController.instance().getBabyStatus().get() == 2) {
                        List<PBBabyRemindCard.BabyInfo> babyInfoList = new ArrayList<>();
                        PBBabyRemindCard.BabyInfo babyInfo = new PBBabyRemindCard.BabyInfo();
                        babyInfo.avatar = UserController.instance().getBabyAvatar().get();
                        babyInfo.ageStr = UserController.instance().getAgeStr();
                        babyInfo.name = UserController.instance().getBabyName().get();
                        babyInfo.day = UserController.instance().getBabyDay();
                        // These three fields have no local source in this path, so fixed
                        // placeholder text is shown.
                        babyInfo.height = "--";
                        babyInfo.weight = "--";
                        babyInfo.countdown = "距离上幼儿园---天";
                        PBBabyRemindCard babyRemindCard = new PBBabyRemindCard();
                        babyInfoList.add(babyInfo);
                        babyRemindCard.baby = babyInfoList;
                        list.add(babyRemindCard);
                    }
                }
            }
            if (!ArrayListUtils.isEmpty(src.data.tool)) {
                // 便捷工具
                PBBabyRemindTool babyRemindTool = new PBBabyRemindTool();
                babyRemindTool.tool = src.data.tool;
                list.add(babyRemindTool);
            }
            if (!ArrayListUtils.isEmpty(src.data.ads)) {
                // 广告位
                PBAds pbAds = new PBAds();
                pbAds.adEntities = src.data.ads;
                list.add(pbAds);
            }
            if (!ArrayListUtils.isEmpty(src.data.dailyNotice)) {
                // 每日提醒
                PBBabyRemindDailyNotice pbBabyRemindDailyNotice = new PBBabyRemindDailyNotice();
                pbBabyRemindDailyNotice.items = src.data.dailyNotice;
                list.add(pbBabyRemindDailyNotice);
            }
            // Unlike the other sections, mamaTopic is an object that can be null, so it is checked
            // before its items list.
            if (src.data.mamaTopic != null && !ArrayListUtils.isEmpty(src.data.mamaTopic.items)) {
                // 妈妈话题
                PBBabyRemindMamaTopic babyRemindMamaTopic = new PBBabyRemindMamaTopic();
                babyRemindMamaTopic.items = src.data.mamaTopic.items;
                babyRemindMamaTopic.avatar = src.data.mamaTopic.avatar;
                babyRemindMamaTopic.joinNum = src.data.mamaTopic.joinNum;
                list.add(babyRemindMamaTopic);
            }
            // For example, a success carrying only baby and ads data gives a two-item list: the
            // baby card, then the ads.
            babyRemindFlow.items = list;
        }
        return babyRemindFlow;
    }
}
