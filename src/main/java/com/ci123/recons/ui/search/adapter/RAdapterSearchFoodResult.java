/*
 * Binds food search results into rows with an image, a highlighted title, a description and four
 * status lines. Each status line comes from one entry of the `know` list, showing that entry's
 * period with an icon picked by `dealFour` from its type. Tapping a row opens the food URL in a
 * full-screen web view.
 */
package com.ci123.recons.ui.search.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.common.flashy.ITextHighlight;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.search.FoodSearch;
import com.ci123.recons.vo.search.FoodSearchKnow;

import java.util.ArrayList;
import java.util.List;

public class RAdapterSearchFoodResult extends BaseQuickAdapter<FoodSearch> implements ISetHighlightTextContent {

    private static final String HIGHLIGHT_COLOR = "#87cefa";
    private static final String TEXT_COLOR = "#404040";

    private String highlightTitleContent;
    @Override
    public void setHighlightTitleContent(String hightlightText) {
        this.highlightTitleContent = hightlightText;
    }

    private Context context;

    public RAdapterSearchFoodResult(SearchFoodResultFragment fragment) {
        super(R.layout.recons_item_search_food, new ArrayList<>());
        // Stores the fragment's context both here and in the library's `mContext`. The fragment
        // must be attached at construction.
        context = fragment.getContext();
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FoodSearch foodSearch) {

        GlideApp.with(context)
                .load(foodSearch.image)
                .placeholder(R.drawable.default_user_avatar)
                .centerCrop()
                .dontAnimate()
                .into((ImageView)baseViewHolder.getView(R.id.img_food));

        // 标题
        TextView titleTv = baseViewHolder.convertView.findViewById(R.id.txt_title);
        // Title text is applied only when the view implements `ITextHighlight`.
        if (titleTv instanceof ITextHighlight) {
            ((ITextHighlight)titleTv).setHighlight(foodSearch.title, highlightTitleContent, TEXT_COLOR, HIGHLIGHT_COLOR);
        }

        baseViewHolder.setText(R.id.txt_description, foodSearch.description);


        // 四种情况
        List<FoodSearchKnow> know = foodSearch.know;

        // The four fixed slots read `know` entries 0 to 3 in order. The list must hold at least
        // four entries, otherwise `get` throws.
        TextView first = baseViewHolder.convertView.findViewById(R.id.txt_first);
        TextView second = baseViewHolder.convertView.findViewById(R.id.txt_second);
        TextView third = baseViewHolder.convertView.findViewById(R.id.txt_third);
        TextView fourth = baseViewHolder.convertView.findViewById(R.id.txt_fourth);

        first.setText(know.get(0).period);
        // The status icon is drawn to the left of the period text at its intrinsic size. The other
        // three sides are cleared.
        first.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(dealFour(know.get(0).type)), null, null, null);

        second.setText(know.get(1).period);
        second.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(dealFour(know.get(1).type)), null, null, null);

        third.setText(know.get(2).period);
        third.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(dealFour(know.get(2).type)), null, null, null);

        fourth.setText(know.get(3).period);
        fourth.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(dealFour(know.get(3).type)), null, null, null);


        // Each click builds a new full-screen web entity with the clicked view's context and
        // `foodSearch.url`.
        ViewClickHelper.durationDefault(baseViewHolder.convertView, (v)->{
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(v.getContext());
            xWebEntity.setUrl(foodSearch.url);
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        });
    }

    /**
     * Maps a status type to an icon: 0 gives the sure icon, 1 the prohibit icon, and any other
     * value, including negatives, the warning icon.
     */
    @DrawableRes
    private int dealFour(int type){
        switch (type){
            case 0:
                return R.drawable.eat_sure3x;
            case 1:
                return R.drawable.eat_prohibit3x;
            default:
                return R.drawable.eat_warning3x;
        }
    }


}
