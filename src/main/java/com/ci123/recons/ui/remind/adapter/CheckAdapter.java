/*
 * Binds CheckItem rows into item_check through BaseRvAdapter, giving each holder variable id 16
 * for setVariable.
 */
package com.ci123.recons.ui.remind.adapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.CheckItem;

public class CheckAdapter extends BaseRvAdapter<CheckItem> {
    @Override
    public int layoutId() {
        return R.layout.item_check;
    }

    @Override
    public int brId() {
        return 16;
    }
}
