/*
 * Holds the baby's day, height, weight and fruit as value data. equals compares all four fields
 * and hashCode mixes the same four, so equal objects always hash alike.
 */
package com.ci123.recons.vo.remind.home;

import java.util.Objects;

public class HomeBabyData {

    public int day;

    public String height;

    public String weight;

    public String fruit;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeBabyData)) return false;
        HomeBabyData that = (HomeBabyData) o;
        return day == that.day &&
                Objects.equals(height, that.height) &&
                Objects.equals(weight, that.weight) &&
                Objects.equals(fruit, that.fruit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(height, weight, fruit, day);
    }
}
