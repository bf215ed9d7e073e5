// Stand-in for the app's own addition to Android-PickerView (com.bigkoo.pickerview.CustomMultiPickerView, in no
// release): a picker with one wheel per WheelAdapter, side by side, each starting at the matching index of currents;
// confirm hands the wheels to OnItemSelectListener, which reads their current items. The optional last argument says
// whether the wheels wrap around (default: they do).
package com.bigkoo.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CustomMultiPickerView extends BasePickerView {

    public interface OnItemSelectListener {
        void onitemSelect(List<WheelView> wheelViews);
    }

    private final List<WheelView> wheelViews = new ArrayList<>();
    private OnItemSelectListener itemSelectListener;

    public CustomMultiPickerView(Context context, List<WheelAdapter> adapters, List<Integer> currents) {
        this(context, adapters, currents, true);
    }

    public CustomMultiPickerView(Context context, List<WheelAdapter> adapters, List<Integer> currents, boolean cyclic) {
        super(context);
        for (int i = 0; i < adapters.size(); i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(cyclic);
            wheel.setAdapter(adapters.get(i));
            if (currents != null && i < currents.size() && currents.get(i) != null) {
                wheel.setCurrentItem(currents.get(i));
            }
            addWheel(wheel);
            wheelViews.add(wheel);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (itemSelectListener != null) {
            itemSelectListener.onitemSelect(wheelViews);
        }
    }
}
