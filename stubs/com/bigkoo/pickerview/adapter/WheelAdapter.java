// SKELETON
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
}
