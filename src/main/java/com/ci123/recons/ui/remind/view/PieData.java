package com.ci123.recons.ui.remind.view;

import com.ci123.recons.config.Commons;

import java.util.ArrayList;
import java.util.List;

/**
 * One pie slice: its size (getY, e.g. hours of a day) and its colour; type is the record kind the
 * slice stands for.
 */
public class PieData extends Data {

    private static final String EMPTY_COLOR = "#f3f3f3";

    /**
     * NONE until setType is called.
     */
    private Commons.SynchroType type = Commons.SynchroType.NONE;

    /**
     * value becomes the slice size (getY); colorHex is a colour string such as "#f3f3f3".
     */
    public PieData(float value, String colorHex) {
        setY(value);
        setColor(colorHex);
    }

    public Commons.SynchroType getType() {
        return type;
    }

    public void setType(Commons.SynchroType type) {
        this.type = type;
    }

    /**
     * A day without records: one grey slice covering all 24 hours.
     */
    public static List<PieData> generateTodayPieData() {
        List<PieData> list = new ArrayList<>();
        // 24 is the hours of a day, so this one slice fills the whole pie.
        PieData pieData = new PieData(24f, EMPTY_COLOR);
        pieData.setType(Commons.SynchroType.NONE);
        list.add(pieData);
        return list;
    }
}
