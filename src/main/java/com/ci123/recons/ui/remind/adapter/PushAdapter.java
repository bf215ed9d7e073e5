/*
 * Shows push records in a sticky-header list: each row and each header is inflated through data
 * binding and bound to one PushItem. Rows from the same calendar day share a header, because the
 * header id is built from the item's date. The header at position 0 can show a "new" image at most
 * once per day, and only when the shared boolean "pushstatus" is false. animateNewImg fades that
 * image out, or waits until getHeaderView has stored it.
 */
package com.ci123.recons.ui.remind.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ItemPushBinding;
import com.ci123.pregnancy.databinding.ItemPushSectionHeadBinding;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.remind.PushItem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class PushAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * May become null through setData. getCount treats null as empty, and addData creates a new
     * list when it finds null.
     */
    private List<PushItem> data = new ArrayList<>();
    /**
     * Holds the "new" image of the header at position 0, set in getHeaderView. Because it is
     * observable, animateNewImg can wait for it to appear.
     */
    private ObservableField<ImageView> newImg = new ObservableField<>();

    public List<PushItem> getData() {
        return data;
    }

    /**
     * Null or empty input is ignored and does not trigger a refresh.
     */
    public void addData(List<PushItem> data) {
        if (data != null && !data.isEmpty()) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show after the next
     * refresh. Null is accepted and shows as an empty list.
     */
    public void setData(List<PushItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * If the header image is not bound yet, a callback is registered that calls this method again
     * once newImg is set.
     */
    public void animateNewImg() {
        if (newImg.get() != null) {
            newImg.get().animate().alpha(0f)
                    .setDuration(2000)
                    .withStartAction(new Runnable() {
                        @Override
                        public void run() {

                        }
                    })
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {

                            // Hides the image after the 2-second fade so it no longer takes up
                            // layout space.
                            newImg.get().setVisibility(View.GONE);
                        }
                    })
                    .start();
        } else {
            newImg.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    animateNewImg();
                }
            });
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ItemPushSectionHeadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_push_section_head, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // A recycled header view keeps its binding in the tag, so the binding is reused rather
            // than inflated again.
            convertView = ((ItemPushSectionHeadBinding) convertView.getTag()).getRoot();
        }

        ((ItemPushSectionHeadBinding) convertView.getTag()).setPushItem(getItem(position));
        ((ItemPushSectionHeadBinding) convertView.getTag()).newImg.setVisibility(View.GONE);
        // The image is first hidden, so a recycled view never shows a stale badge. If "pushstatus"
        // is false (it defaults to true) and the stored show-date differs from today's yyyyMMdd
        // string, today is saved, and the badge becomes visible only when this is position 0.
        // Later calls that day fail the date check.
        if (!Utils.getSharedBoolean(parent.getContext(), "pushstatus", true)) {
            if (!DateTime.now().toString("yyyyMMdd").equals(Utils.getSharedStr(parent.getContext(), Commons.SPKey.KEY_SHOW_PUSH_DATE, ""))) {
                Utils.setSharedStr(parent.getContext(), Commons.SPKey.KEY_SHOW_PUSH_DATE, DateTime.now().toString("yyyyMMdd"));
                if (position == 0) {
                    newImg.set(((ItemPushSectionHeadBinding) convertView.getTag()).newImg);
                }
                ((ItemPushSectionHeadBinding) convertView.getTag()).newImg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Turns the item's "yyyy-MM-dd" date into a long made of its yyyyMMdd digits, so all items
        // of the same day get the same header id. A date that does not match the pattern makes the
        // parse throw.
        return Long.parseLong(DateTime.parse(getItem(position).date, DateTimeFormat.forPattern("yyyy-MM-dd")).toString("yyyyMMdd"));
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public PushItem getItem(int position) {
        // Expects a non-null list and an in-range position.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ItemPushBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_push, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            convertView = ((ItemPushBinding) convertView.getTag()).getRoot();
        }

        ((ItemPushBinding) convertView.getTag()).setPushItem(getItem(position));
        return convertView;
    }
}
