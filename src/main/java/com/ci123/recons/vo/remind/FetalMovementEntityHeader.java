package com.ci123.recons.vo.remind;

/**
 * Adds day-level header data to a fetal movement entry: today and normal flags, a guessed count
 * and a date string.
 */
public class FetalMovementEntityHeader extends FetalMovementEntity {

    public boolean isToday;
    public boolean isNormal;
    public int guessCount;
    public String timeDate;
}
