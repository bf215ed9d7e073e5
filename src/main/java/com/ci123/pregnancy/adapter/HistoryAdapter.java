/*
 * Shows history strings as suggestions through a custom filter. Counts and items come from
 * mObjects, which is set only when a filter publishes results. The filter returns either a full
 * copy of the original list for an empty constraint, or the first maxMatch entries otherwise; the
 * prefix text is not compared.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends ArrayAdapter<String>{
	/**
	 * Guards copying the original list inside performFiltering, which runs off the UI thread.
	 */
	private final Object mLock = new Object();
	private List<String> mOriginalValues;
	private List<String> mObjects;
	/**
	 * Caps non-empty filter results at five entries; zero or less removes the cap.
	 */
	private int maxMatch = 5;
	public HistoryAdapter(Context context, int layoutResource, int textViewResourceId, List<String> objects) {
		super(context, layoutResource, textViewResourceId,objects);
		mOriginalValues = objects;
	}

	@Override
	public Filter getFilter() {
		// Returns a new filter on every call, so filters share no state apart from this adapter's
		// fields.
		return new ArrayFilter();
	}
	@Override
	public int getCount() {
		return mObjects.size();
	}

	@Override
	public String getItem(int position) {
		return mObjects.get(position);
	}

	private class ArrayFilter extends Filter {
		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Swaps in the filtered list, then notifies observers that data changed when there are
			// results, or invalidates the data when there are none.
			mObjects = (List<String>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// With no constraint, every history entry is returned as a fresh copy.
			if (prefix == null || prefix.length() == 0) {
				synchronized (mLock) {
					ArrayList<String> list = new ArrayList<String>(mOriginalValues);
					results.values = list;
					results.count = list.size();
				}
			} else {

				final int count = mOriginalValues.size();
				final ArrayList<String> newValues = new ArrayList<String>(count);

				// Copies entries in order and stops once maxMatch are added; with 8 entries and
				// maxMatch 5, the loop breaks after the fifth.
				for (int i = 0; i < count; i++) {
					final String value = mOriginalValues.get(i);

					newValues.add(value);
					if (maxMatch > 0 && newValues.size() > maxMatch - 1)	break;
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}
	}
}
