/*
 * Builds one row per MensesCheckEntity inside a single LinearLayout. Each bind clears the
 * container, inflates a fresh row for each entity, fills its texts and optional image, attaches a
 * tap handler that opens the entity's link in the in-app web view, and adds the row. update
 * rebuilds every row from the current data.
 */
package com.ci123.pregnancy.fragment.record.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.record.entity.MensesCheckEntity;
import com.ci123.pregnancy.fragment.remind.view.AiView;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

/**
 * The health check cards of the menses record page, one row each; a row shows whether today's
 * check is recorded and opens its page on tap.
 */
public class MensesCheckView extends AiView<List<MensesCheckEntity>> {

    private LinearLayout container;

    @Override
    public void init() {
        container = ButterKnife.findById(getContentView(), R.id.container);
    }

    @Override
    public int getViewResId() {
        return R.layout.item_record_menses_check;
    }

    @Override
    public void bindView() {
        // Clearing first keeps a rebind from stacking a second set of rows under the old ones.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getHost().getActivity());
        // The list must be non-null. An empty list leaves the container with no rows.
        for (final MensesCheckEntity entity : getData()) {
            // Inflated with the container as parent but not attached, so the row gets the
            // container's layout params; it is added at the end of the loop.
            View row = inflater.inflate(R.layout.item_record_menses_check_item, container, false);
            ((TextView) ButterKnife.findById(row, R.id.title)).setText(entity.getTitle());
            ((TextView) ButterKnife.findById(row, R.id.content)).setText(entity.getContent());
            ((TextView) ButterKnife.findById(row, R.id.sign)).setText(entity.getIs_sign() == 1
                    ? R.string.menses_check_signed : R.string.menses_check_unsigned);
            // With no image URL no load is started, and the freshly inflated ImageView keeps
            // whatever its layout gives it.
            if (!TextUtils.isEmpty(entity.getImage())) {
                GlideApp.with(getHost().getActivity()).load(entity.getImage()).dontAnimate().centerCrop()
                        .into((ImageView) ButterKnife.findById(row, R.id.img));
            }
            // The handler captures this row's entity, so each row opens its own link.
            ViewClickHelper.durationDefault(row, v -> {
                // An empty or null link makes the tap a no-op rather than opening a blank page.
                if (!TextUtils.isEmpty(entity.getUrl())) {
                    XWebViewActivity.startActivity(getHost().getActivity(), entity.getUrl());
                }
            });
            container.addView(row);
        }
    }

    @Override
    public void update() {
        bindView();
    }
}
