/*
 * Computes each item from the range on demand, so only the two bounds and the pattern are stored.
 */
package com.ci123.pickers;

/**
 * Wheel items for the whole numbers minValue..maxValue, each shown with a String.format pattern
 * (e.g. "%02d月").
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: 1..12 gives 12. A reversed range such as 5..3 gives 0, not a negative
        // number.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public String getItem(int index) {
        // Indexes outside the range return null, and WheelView skips null text when drawing.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    @Override
    public int getMaximumLength() {
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int length = Integer.toString(max).length();
        // Adds one character for the minus sign. For example, -5..3 gives "5", length 1, plus 1,
        // so 2.
        if (minValue < 0) {
            length++;
        }
        return length;
    }
}
