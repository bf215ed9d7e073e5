/*
 * Shows one NoticeEntity as a title and an HTML-formatted body. The whole card is made tappable
 * once, in init. bindView and update only refresh the two texts.
 */
package com.ci123.pregnancy.fragment.record.view;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.remind.entity.NoticeEntity;
import com.ci123.pregnancy.fragment.remind.view.AiView;
import com.ci123.recons.util.ViewClickHelper;

/**
 * The day's menses notice: title and text; a notice with a link opens it on tap.
 */
public class MensesNoticeView extends AiView<NoticeEntity> {

    private TextView title;
    private TextView content;

    @Override
    public void init() {
        title = ButterKnife.findById(getContentView(), R.id.title);
        content = ButterKnife.findById(getContentView(), R.id.content);
        // The handler reads getData() when it fires, not when it is set, so it always follows the
        // latest data after an update. Null data or an empty link is ignored.
        ViewClickHelper.durationDefault(getContentView(), v -> {
            if (getData() != null && !TextUtils.isEmpty(getData().getUrl())) {
                XWebViewActivity.startActivity(getHost().getActivity(), getData().getUrl());
            }
        });
    }

    @Override
    public int getViewResId() {
        return R.layout.item_record_menses_notice;
    }

    @Override
    public void bindView() {
        title.setText(getData().getTitle());
        // The body is parsed as HTML only when it is non-empty; null or "" gives an empty text.
        content.setText(TextUtils.isEmpty(getData().getContent()) ? "" : Html.fromHtml(getData().getContent()));
    }

    @Override
    public void update() {
        bindView();
    }
}
