/*
 * Shows the home ad list as a ConvenientBanner that loops and auto-pages when there is more than
 * one ad. AiView drives the sequence: during attach, init runs with the data already set, and
 * bindView then fills the banner. A later refresh calls update, which rebinds. The banner is given
 * this class's own adEntities list once, and that list is refilled on each bind.
 */
package com.ci123.pregnancy.fragment.remind.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.ad.LocalImageHolderView;

import java.util.ArrayList;
import java.util.List;

public class AdBannerView extends AiView<List<AdEntity>> {

    private ConvenientBanner mConvenientBanner;

    private List<AdEntity> adEntities = new ArrayList<>();


    @Override
    public void init() {
        // This lookup relies on AiView having inflated the content view before init runs.
        mConvenientBanner = ButterKnife.findById(getContentView(), R.id.convenientBanner);
        mConvenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        //没有广告条
        if (getData() == null || getData().size() <= 0) {
            // An empty but non-null list still reaches bindView through onAttach. The view stays
            // hidden until a refresh with non-null data makes it visible again.
            getContentView().setVisibility(View.GONE);
            return;
        }
    }

    @Override
    public void bindView() {

        // The banner holds this same list object after the first setPages call, so it is cleared
        // and refilled in place rather than replaced.
        adEntities.clear();
        adEntities.addAll(getData());
        // Once an adapter exists, only a data-changed notice is needed. The holder creator runs
        // just on the first bind.
        if (mConvenientBanner.getViewPager().getAdapter() != null) {
            mConvenientBanner.notifyDataSetChanged();
        } else {

            mConvenientBanner.setPages(
                    new CBViewHolderCreator<LocalImageHolderView>() {
                        @Override
                        public LocalImageHolderView createHolder() {
                            return new LocalImageHolderView(4, false);
                        }
                    }, adEntities);
        }

        //开始自动翻页
        if (adEntities.size() > 1) {
            // Indicator dots, looping and page turning every 4000 ms apply only with two or more
            // ads. A single ad, for example, gets looping switched off.
            mConvenientBanner.setPageIndicator(new int[]{R.drawable.dot_unselected, R.drawable.dot_selected});
            mConvenientBanner.setCanLoop(true);
            mConvenientBanner.startTurning(4000);
        } else {
            mConvenientBanner.setCanLoop(false);
        }
    }

    @Override
    public void update() {
        bindView();
    }


    @Override
    public int getViewResId() {
        return R.layout.item_remind_ad;
    }
}
