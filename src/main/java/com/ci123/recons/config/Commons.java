package com.ci123.recons.config;

import com.ci123.pregnancy.R;
import com.ci123.recons.datacenter.data.IDeleteCenter;
import com.ci123.recons.vo.remind.CaringToolsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Constants shared by the recons screens, the local record store (small_tools) and the services.
 */
public class Commons {

    /**
     * Value of "status" in a successful server reply.
     */
    public static final String STATUS_SUC = "success";

    /**
     * Toasts shown after a like (UserController picks one of the first nine at random).
     */
    public static final String[] PRAISE_WORDS = new String[]{
            "赞得好！",
            "眼光真不错！",
            "点赞成功！",
            "你的支持就是动力！",
            "感谢你的鼓励！",
            "好内容值得一赞！",
            "英雄所见略同！",
            "爱心已送达！",
            "给你比个心！"
    };

    /**
     * Hint shown in the pregnancy header for each pregnancy day (index = day). Only days from 260
     * on carry a hint; the others are empty, which hides the hint frame. The list runs past the
     * longest pregnancy the app counts.
     */
    public static final List<String> PREG_HINTS;

    /**
     * User ids that see the test entry on the mine tab. No account is marked as a tester.
     */
    public static final Collection<String> TEST_USER_IDS = Collections.emptySet();

    /**
     * Pregnancy tools shown on the remind home before the server's list arrives.
     */
    public static final List<CaringToolsBean.CaringToolsItem> LOCAL_TOOLS;

    /**
     * Baby tools shown on the baby remind home before the server's list arrives.
     */
    public static final List<CaringToolsBean.CaringToolsItem> LOCAL_BABY_TOOLS;

    private static final String TOOL_LINK = "ci123apps://pregnancy/";

    private static final String CAN_EAT_URL = "https://app.example/canieat/home";

    static {
        List<String> hints = new ArrayList<>();
        // 367 entries (days 0 to 366). Day 259 gives "", days 260 to 279 the full-term hint, and
        // 280 to 366 the due-date hint. A day past 366 throws IndexOutOfBoundsException.
        for (int day = 0; day <= 366; day++) {
            if (day < 260) {
                hints.add("");
            } else if (day < 280) {
                hints.add("宝宝已经足月，随时可能和你见面。宝宝出生后，点这里更新宝宝信息");
            } else {
                hints.add("已到预产期，宝宝出生了吗？点这里更新宝宝信息");
            }
        }
        // The list is read-only; set or add throws UnsupportedOperationException.
        PREG_HINTS = Collections.unmodifiableList(hints);

        // List order is display order. The last entry is "more", with its own icon. Labels are
        // string resources, resolved where shown.
        LOCAL_TOOLS = Collections.unmodifiableList(Arrays.asList(
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_can_eat, R.drawable.recons_ic_tool_local, CAN_EAT_URL, "Index_Navi_CanEat", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_diet, R.drawable.recons_ic_tool_local, TOOL_LINK + "diet", "Index_Navi_DailyDiet", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_fetal_movement, R.drawable.recons_ic_tool_local, TOOL_LINK + "fetalmovement", "Index_Navi_Movement", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_weight, R.drawable.recons_ic_tool_local, TOOL_LINK + "weight", "Index_Navi_Weight", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_prenatal_list, R.drawable.recons_ic_tool_local, TOOL_LINK + "prenatallist", "Index_Navi_PregCheckList", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_music, R.drawable.recons_ic_tool_local, TOOL_LINK + "music", "Index_Navi_Music", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_movie, R.drawable.recons_ic_tool_local, TOOL_LINK + "pregancymovie", "Index_Navi_Movie", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_more, R.drawable.icon_tool_more, TOOL_LINK + "more", "Index_Navi_More", null)));

        // The can-eat tool points at the same page as in the pregnancy list.
        LOCAL_BABY_TOOLS = Collections.unmodifiableList(Arrays.asList(
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_vaccine, R.drawable.recons_ic_tool_local, TOOL_LINK + "vaccine", "Index_Navi_Vaccine", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_baby_weight, R.drawable.recons_ic_tool_local, TOOL_LINK + "babyweight", "Index_Navi_HeightWeight", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_feeding, R.drawable.recons_ic_tool_local, TOOL_LINK + "feeding", "Index_Health_Feed", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_sleep, R.drawable.recons_ic_tool_local, TOOL_LINK + "sleep", "Index_Health_Sleep", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_diaper, R.drawable.recons_ic_tool_local, TOOL_LINK + "diaper", "Index_Health_Pee", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_can_eat, R.drawable.recons_ic_tool_local, CAN_EAT_URL, "Index_Navi_CanEat", null),
                new CaringToolsBean.CaringToolsItem(R.string.recons_tool_more, R.drawable.icon_tool_more, TOOL_LINK + "more", "Index_Navi_More", null)));
    }

    /**
     * Kinds of records kept in the local small_tools table and synchronised with the server; the
     * nativeInt is the "type" column and the type sent to upload/download.
     */
    public enum SynchroType {
        /**
         * These numbers are stored in the "type" column and sent to the server. Renumbering would
         * misread stored records. NONE (-1) is the fallback for unknown numbers, not a stored
         * kind.
         */
        NONE(-1),
        HEAD(0),
        FETAL(1),
        PRE_HEIGHT_WEIGHT(2),
        BREAST(3),
        FEEDER(4),
        SLEEP(5),
        DIAPER(6),
        CONTRACTION(7),
        BABY_HEIGHT_WEIGHT(8);

        public final int nativeInt;

        SynchroType(int nativeInt) {
            this.nativeInt = nativeInt;
        }

        /**
         * The type stored as nativeInt; NONE for an unknown number.
         */
        public static SynchroType getSynchroType(int nativeInt) {
            // An unknown number, such as 9, gives NONE rather than null.
            for (SynchroType type : values()) {
                if (type.nativeInt == nativeInt) {
                    return type;
                }
            }
            return NONE;
        }

        /**
         * The server's delete path type for a record of the given local type (breast and bottle
         * feeding are both "feeding" records on the server).
         */
        public static IDeleteCenter.DeleteType transformDeleteType(int syncType) {
            // HEAD, NONE and unknown numbers all fall to DeleteType.NONE. BREAST and FEEDER share
            // FEEDING.
            switch (getSynchroType(syncType)) {
                case BREAST:
                case FEEDER:
                    return IDeleteCenter.DeleteType.FEEDING;
                case SLEEP:
                    return IDeleteCenter.DeleteType.SLEEP;
                case DIAPER:
                    return IDeleteCenter.DeleteType.NAPPY;
                case FETAL:
                    return IDeleteCenter.DeleteType.FETAL_MOVEMENT;
                case CONTRACTION:
                    return IDeleteCenter.DeleteType.CONTRACTION;
                case BABY_HEIGHT_WEIGHT:
                    return IDeleteCenter.DeleteType.BABY_WEIGHT;
                case PRE_HEIGHT_WEIGHT:
                    return IDeleteCenter.DeleteType.PREG_WEIGHT;
                default:
                    return IDeleteCenter.DeleteType.NONE;
            }
        }
    }

    /**
     * Feeding kind of a FEEDER record ("feedingType"): breast milk or formula.
     */
    public enum FeederType {
        /**
         * 0 and any unknown feeding kind map to NONE.
         */
        NONE(0),
        BREAST(1),
        MILK(2);

        public final int nativeInt;

        FeederType(int nativeInt) {
            this.nativeInt = nativeInt;
        }

        public static FeederType getFeederType(int nativeInt) {
            for (FeederType type : values()) {
                if (type.nativeInt == nativeInt) {
                    return type;
                }
            }
            return NONE;
        }
    }

    /**
     * What a diaper record counts.
     */
    public enum DiaperType {
        SHIT,
        PEE
    }

    /**
     * Which breast the running breast-feeding timer is counting.
     */
    public enum TimeType {
        NONE,
        LEFT_BREAST,
        RIGHT_BREAST
    }

    /**
     * View types of comment rows: plain, image ad, video ad.
     */
    public enum ListItemType {
        /**
         * These numbers are used as row view types, so they must stay distinct.
         */
        NORMAL(0),
        IMAGE(1),
        VIDEO(2);

        public final int nativeInt;

        ListItemType(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * View types of the prenatal check list: the next check and the other checks.
     */
    public enum Type {
        NEXT(0),
        OTHER(1);

        public final int nativeInt;

        Type(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * Units of a reminder's slot (vaccines, checks), as the data files spell them.
     */
    public static class SlotType {
        /**
         * The strings must match the data files' spelling exactly.
         */
        public static final String DAY = "day";
        public static final String MONTH = "month";
    }

    /**
     * Shared-preference keys.
     */
    public static class SPKey {
        /**
         * Changing a key string makes earlier stored values unreachable.
         */
        public static final String KEY_SHOW_PUSH_DATE = "key_show_push_date";
        public static final String KEY_LOGIN_TYPE = "key_login_type";
        public static final String KEY_LOGIN_TYPE_DATE = "key_login_type_date";
        public static final String KEY_LOGIN_TYPE_NICK = "key_login_type_nick";
        public static final String KEY_DAYLIVE = "key_daylive";
    }

    /**
     * Length in days of the pregnancy cycle: 280, extended by UserController by each day past the
     * due date.
     */
    public static class StatusCycle {
        /**
         * Not final: the value can change at run time, so readers get the latest value, starting
         * at 280.
         */
        public static int CYCLE_PREGNANT = 280;
    }
}
