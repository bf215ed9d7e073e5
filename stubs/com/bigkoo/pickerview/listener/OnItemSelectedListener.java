// SKELETON
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
}
