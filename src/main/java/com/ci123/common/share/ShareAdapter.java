/*
 * Share-panel button adapter: BaseQuickAdapter inflates layoutResId for each row and calls
 * convert, which puts the item's title into R.id.title and its drawable resource into the
 * R.id.icon image.
 */
package com.ci123.common.share;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.pregnancy.R;

import java.util.List;

/**
 * Row of share buttons (icon above title) in the share panel.
 */
public class ShareAdapter extends BaseQuickAdapter<ShareItem> {
    private final ShareFragment shareFragment;

    public ShareAdapter(int layoutResId, List<ShareItem> data, ShareFragment shareFragment) {
        super(layoutResId, data);
        this.shareFragment = shareFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItem item) {
        // The row layout must contain both ids, and R.id.icon must be an ImageView or the cast in
        // getView fails.
        helper.setText(R.id.title, item.getTitle());
        ImageView icon = helper.getView(R.id.icon);
        icon.setImageResource(item.getResId());
    }
}
