package com.ci123.pickers;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {

    /**
     * Gets number of items
     *
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * 以字符串的方式获取元素
     * @param index the item index
     * @return the wheel item text or null
     */
    public String getItem(int index);
    
    /**
     * 获取元素的最大长度
     * 
     * @return the maximum length of string item
     */
    public int getMaximumLength();
}
