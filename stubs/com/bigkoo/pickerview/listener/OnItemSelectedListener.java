// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview.listener.OnItemSelectedListener): a WheelView came to rest
// on another item.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
