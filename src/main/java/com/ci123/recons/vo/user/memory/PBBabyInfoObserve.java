/*
 * Tracks a user's whole list of baby records and reduces it to one combined status code, a main
 * baby and a current baby for the UI. setBabyInfoList is the main entry: it stores the list, picks
 * out the infant records, works out the status and count, and then bumps the observe counter so
 * bound views refresh. init fills in a status and main baby from a single record only while no
 * list has been loaded. doLogout falls back to a single-record status and empties the lists.
 */
package com.ci123.recons.vo.user.memory;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.vo.user.local.BabyInfo;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import java.util.ArrayList;
import java.util.List;

public class PBBabyInfoObserve {

    /**
     * The list passed to setBabyInfoList is stored by reference, so doLogout's clear() also
     * empties the caller's list.
     */
    private List<PBBabyInfo> babyInfoList = new ArrayList<>();

    /**
     * Holds only the INFANT records, in list order, and is rebuilt on each setBabyInfoList call.
     */
    private ArrayList<PBBabyInfo> selectedBabyInfoList = new ArrayList<>();

    /**
     * Counts list changes; its text is pushed into observe so each change gives the field a new
     * value.
     */
    private int changedTimes = 0;
    private String currentOpBabyId = "";

    /**
     * Holds codes from this class's own BabyStatus enum, not from BabyInfoObserve.BabyStatus.
     */
    public ObservableField<Integer> babyStatus = new ObservableField<>(BabyStatus.NONE.getStatus());
    public ObservableField<String> babyNum = new ObservableField<>("0"); //多胞胎数目
    public ObservableField<String> observe = new ObservableField<>("");

    private PBBabyInfo mainBabyInfo = new PBBabyInfo();

    /**
     * Does nothing once a list is loaded. Otherwise it maps SPERM (0) to FOR_PREGNANT (0) and
     * FETUS (1) to PREGNANT (2); any other status, including NONE, maps to BABY (4). It leaves
     * babyNum and observe unchanged.
     */
    public void init(BabyInfo babyInfo) {
        if (ListUtils.size(babyInfoList) <= 0) {
            if (babyInfo.status == BabyInfoObserve.BabyStatus.SPERM.status) {
                babyStatus.set(BabyStatus.FOR_PREGNANT.getStatus());
            } else if (babyInfo.status == BabyInfoObserve.BabyStatus.FETUS.status) {
                babyStatus.set(BabyStatus.PREGNANT.getStatus());
            } else {
                babyStatus.set(BabyStatus.BABY.getStatus());
            }
            mainBabyInfo.id = babyInfo.id;
            mainBabyInfo.date = babyInfo.date;
            mainBabyInfo.viewDate = babyInfo.age_str;
            mainBabyInfo.gender = babyInfo.gender;
            mainBabyInfo.menstrualPhase = NumberUtils.stringToNumber(babyInfo.phase);
            mainBabyInfo.menstrualCycle = NumberUtils.stringToNumber(babyInfo.cycle);

            mainBabyInfo.name = babyInfo.name;
            mainBabyInfo.avatar = babyInfo.pic;
        }
    }

    public List<PBBabyInfo> getBabyInfoList() {
        return babyInfoList;
    }

    public void setBabyInfoList(@NonNull List<PBBabyInfo> babyInfoList) {
        this.babyInfoList = babyInfoList;

        boolean hasForPregnant = false;
        boolean hasPregnant = false;
        boolean hasBaby = false;
        // Cleared before the scan so infants from a previous list don't carry over.
        selectedBabyInfoList.clear();
        // When several records are SPERM or FETUS, the last such record becomes mainBabyInfo.
        for (PBBabyInfo babyInfo : babyInfoList) {
            if (babyInfo.status == BabyInfoObserve.BabyStatus.SPERM.status) {
                hasForPregnant = true;
                mainBabyInfo = babyInfo;
                continue;
            }
            if (babyInfo.status == BabyInfoObserve.BabyStatus.FETUS.status) {
                hasPregnant = true;
                mainBabyInfo = babyInfo;
                continue;
            }
            if (babyInfo.status == BabyInfoObserve.BabyStatus.INFANT.status) {
                selectedBabyInfoList.add(babyInfo);
                hasBaby = true;
            }
        }

        // If the list has no INFANT record, currentOpBabyId keeps whatever value it had before.
        for (PBBabyInfo babyInfo : babyInfoList) {
            //因为已经有数据，所以开始就对当前操作的宝宝赋值(第一个宝宝)
            if (babyInfo.status == BabyInfoObserve.BabyStatus.INFANT.status) {
                currentOpBabyId = babyInfo.id;
                break;
            }
        }

        // Pre-pregnancy takes precedence over pregnancy. For example, a list of [FETUS, SPERM,
        // INFANT] gives FOR_PREGNANT_AND_BABY (1), with mainBabyInfo set to the SPERM record.
        if (hasForPregnant) { //孕前
            if (hasBaby) {
                babyStatus.set(BabyStatus.FOR_PREGNANT_AND_BABY.getStatus());
            } else {
                babyStatus.set(BabyStatus.FOR_PREGNANT.getStatus());
            }
        } else if (hasPregnant) { //孕期
            if (hasBaby) {
                babyStatus.set(BabyStatus.PREGNANT_AND_BABY.getStatus());
            } else {
                babyStatus.set(BabyStatus.PREGNANT.getStatus());
            }
        } else if (hasBaby) { //孩子
            babyStatus.set(BabyStatus.BABY.getStatus());
            // Only reached when there is no SPERM or FETUS record; get(0) is safe here because
            // hasBaby means at least one infant was added.
            mainBabyInfo = selectedBabyInfoList.get(0);
        } else { //没数据
            // With no recognised record, mainBabyInfo keeps its previous value.
            babyStatus.set(BabyStatus.NONE.getStatus());
        }
        // Counts every record, including ones whose status matched none of the three checks.
        babyNum.set(String.valueOf(ListUtils.size(babyInfoList)));
        listStatusChanged();
    }

    public void setCurrentOpBabyId(String babyId) {
        this.currentOpBabyId = babyId;
    }

    public String getCurrentOpBabyId() {
        return currentOpBabyId;
    }

    public void listStatusChanged() {
        changedTimes++;
        observe.set(String.valueOf(changedTimes));
    }

    public ArrayList<PBBabyInfo> getSelectedBabyInfoList() {
        return selectedBabyInfoList;
    }

    public void doLogout(BabyInfo babyInfo) {
        if (babyInfo.status == BabyInfoObserve.BabyStatus.SPERM.status) {
            babyStatus.set(BabyStatus.FOR_PREGNANT.getStatus());
        } else if (babyInfo.status == BabyInfoObserve.BabyStatus.FETUS.status) {
            babyStatus.set(BabyStatus.PREGNANT.getStatus());
        } else {
            babyStatus.set(BabyStatus.BABY.getStatus());
        }
        babyInfoList.clear();
        selectedBabyInfoList.clear();
        babyNum.set("0");
        listStatusChanged();
    }

    public PBBabyInfo getMainBabyInfo() {
        return mainBabyInfo;
    }

    /**
     * currentOpBabyId must hold decimal integer text, or Integer.parseInt throws
     * NumberFormatException. For example, "12" becomes 12, which is then matched against the id
     * text "12".
     */
    public PBBabyInfo getCurrentOpBaby() {
        return getBabyInfoById(Integer.parseInt(currentOpBabyId));
    }

    /**
     * Combined states built from which kinds of record the list holds; the AND_BABY variants mean
     * at least one infant exists alongside the pre-pregnancy or pregnancy record.
     */
    public enum BabyStatus {
        NONE(-1),
        FOR_PREGNANT(0),
        FOR_PREGNANT_AND_BABY(1),
        PREGNANT(2),
        PREGNANT_AND_BABY(3),
        BABY(4);

        public final int status;

        BabyStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public static boolean isForPregnant(int status) {
            return status == FOR_PREGNANT.getStatus() || status == FOR_PREGNANT_AND_BABY.getStatus();
        }

        public static boolean isPregnant(int status) {
            return status == PREGNANT.getStatus() || status == PREGNANT_AND_BABY.getStatus();
        }

        /**
         * True for the two combined states as well as BABY, so isBaby can be true together with
         * isForPregnant or isPregnant.
         */
        public static boolean isBaby(int status) {
            return status == FOR_PREGNANT_AND_BABY.getStatus() || status == PREGNANT_AND_BABY.getStatus() || status == BABY.getStatus();
        }
    }

    public boolean isForPregnant() {
        return BabyStatus.isForPregnant(babyStatus.get());
    }

    public boolean isPregnant() {
        return BabyStatus.isPregnant(babyStatus.get());
    }

    public boolean isBaby() {
        return BabyStatus.isBaby(babyStatus.get());
    }

    /**
     * Compares the decimal text of id with each record's id and returns the first match, or null
     * if none matches; an id stored as "07" never matches 7.
     */
    public PBBabyInfo getBabyInfoById(int id) {
        PBBabyInfo baby = null;
        for (PBBabyInfo p : babyInfoList) {
            if (String.valueOf(id).equals(p.id)){
                baby = p;
                break;
            }
        }
        return baby;
    }
}
