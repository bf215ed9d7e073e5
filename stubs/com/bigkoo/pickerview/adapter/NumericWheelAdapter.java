// SKELETON
package com.bigkoo.pickerview.adapter;

public class NumericWheelAdapter {
}
