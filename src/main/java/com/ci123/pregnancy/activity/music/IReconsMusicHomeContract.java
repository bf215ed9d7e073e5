/*
 * Declares the view and presenter pair for a list screen. The presenter loads categories, then
 * pages of stories by category and page number. The view gets a success or failure callback for
 * each of the two loads.
 */
package com.ci123.pregnancy.activity.music;

import com.ci123.pregnancy.activity.music.data.StoryResponse;
import com.ci123.recons.base.IBaseView;
import com.ci123.yq.common.adapter.bean.ChoiceItem;

import java.util.List;

public interface IReconsMusicHomeContract {
    interface IView extends IBaseView{
        void loadCateSuccess(List<ChoiceItem> choiceItemList);
        void loadCateFailure();
        void loadStorySuccess(boolean hasMore, List<StoryResponse.Item> itemList);
        void loadStoryFailure();
    }

    interface IPresenter{
        void loadCate(int isStory);
        void loadStory(int isStory, int categoryId, int nextpage);
    }
}
