package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.HomeBroadcast;

import java.util.List;
import java.util.Objects;

/**
 * One DisplayItem row of HomeBroadcast entries, tagged by a status string that the two predicates
 * below read.
 */
public class PBDailyBroadcast implements DisplayItem {

    public String status;      // 每个接口标志不同,区分状态
    public List<HomeBroadcast> items;

    /**
     * Status "2" marks the baby variant and "0" the pregnancy variant. Any other value, including
     * null, makes both checks false.
     */
    public boolean isBaby() {
        return "2".equals(status);
    }

    public boolean isForPreg() {
        return "0".equals(status);
    }

    /**
     * Both equals and hashCode use only items, through ListUtils.deepEquals and Objects.hash, so
     * status never affects equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PBDailyBroadcast)) return false;
        PBDailyBroadcast that = (PBDailyBroadcast) o;
        return ListUtils.deepEquals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }
}
