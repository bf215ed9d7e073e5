/*
 * Describes one customizable home item by its status, text and insertion position; toString prints
 * all three.
 */
package com.ci123.recons.vo.remind.home;

public class HomeCustomizeData {

    public CustomizeItemStatus status;
    public String desc;
    /**
     * 插入的位置
     */
    public int position;

    @Override
    public String toString() {
        return "HomeCustomizeData{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                ", position=" + position +
                '}';
    }

    //判断两个data是否相同。
    @Override
    public boolean equals(Object obj) {
        // Equality rests on desc alone. Two items with the same desc but a different status or
        // position count as equal.
        if (obj instanceof HomeCustomizeData)
        {
            HomeCustomizeData data=(HomeCustomizeData) obj;
            return data.desc.equals(this.desc);
        }
        return false;
    }
}
