/*
 * Binds a MensesBannerEntity to the page-head layout. init looks up the five text views once, and
 * bindView fills them from the current data. update simply rebinds, so each refresh rewrites every
 * field from the entity.
 */
package com.ci123.pregnancy.fragment.record.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.record.entity.MensesBannerEntity;
import com.ci123.pregnancy.fragment.remind.view.AiView;

/**
 * The head of the menses record page: the day's cycle phase, the chance of conception, the days
 * to the next period (or to ovulation) and the conception advice.
 */
public class MensesBannerView extends AiView<MensesBannerEntity> {

    private TextView date;
    private TextView phase;
    private TextView prob;
    private TextView next;
    private TextView conception;

    @Override
    public void init() {
        // bindView writes to these fields without null checks, so init must run before any bind.
        date = ButterKnife.findById(getContentView(), R.id.menses_date);
        phase = ButterKnife.findById(getContentView(), R.id.menses_phase);
        prob = ButterKnife.findById(getContentView(), R.id.menses_prob);
        next = ButterKnife.findById(getContentView(), R.id.menses_next);
        conception = ButterKnife.findById(getContentView(), R.id.menses_conception);
    }

    @Override
    public int getViewResId() {
        return R.layout.item_record_menses_banner;
    }

    @Override
    public void bindView() {
        MensesBannerEntity entity = getData();
        date.setText(entity.getDate());
        // The phase label comes from a string array indexed by position.
        String[] phases = getHost().getResources().getStringArray(R.array.menses_phase);
        int position = entity.getPosition();
        // An out-of-range position shows an empty label instead of throwing. With a four-entry
        // array, for example, -1 or 4 both give "".
        phase.setText(position >= 0 && position < phases.length ? phases[position] : "");
        prob.setText(getHost().getString(R.string.menses_banner_prob, entity.getProb()));
        // A positive ovulation count takes precedence. With ovu 3 the ovulation text is shown;
        // with ovu 0 or below the days-to-next-period text is shown instead.
        if (entity.getOvu() > 0) {
            next.setText(getHost().getString(R.string.menses_banner_ovu, entity.getOvu()));
        } else {
            next.setText(getHost().getString(R.string.menses_banner_next, entity.getNext_menses()));
        }
        conception.setText(entity.getConception());
        // The advice line is hidden when the text is null or empty, so it takes no space in the
        // layout.
        conception.setVisibility(TextUtils.isEmpty(entity.getConception()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void update() {
        bindView();
    }
}
