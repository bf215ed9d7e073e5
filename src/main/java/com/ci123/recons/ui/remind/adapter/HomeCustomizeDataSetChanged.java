/*
 * Callback that hands one HomeCustomizeData item to another customize adapter.
 */
package com.ci123.recons.ui.remind.adapter;

import com.ci123.recons.vo.remind.home.HomeCustomizeData;

public interface HomeCustomizeDataSetChanged {

	void onChanged(HomeCustomizeData data);
}
