// SKELETON
package com.bigkoo.pickerview.adapter;

public class ArrayWheelAdapter<T> {
}
