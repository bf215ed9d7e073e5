/*
 * Shows one recipe group and delays building its presenter until the fragment is first revealed.
 * newInstance stores the group, month, position and combine in the arguments. onHiddenChanged
 * builds RecipesFragmentPresentImpl from them the first time the fragment becomes visible after
 * its view exists, and the presenter fills itemcontainer through addItem and clearRecipes. Refresh
 * clicks go to the presenter, and the create-list click posts a screenshot event on EventBus.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.dietaide.entity.RecipeEntity;
import com.ci123.pregnancy.core.event.EventDispatch;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class RecipesFragment extends Fragment implements RecipesFragmentView {

    @BindView(R.id.itemcontainer)
    LinearLayout itemcontainer;


    private RecipesFragmentPresent mRecipesFragmentPresent;

    /**
     * Together these guard the delayed load; onDestroyView resets both so that a recreated view
     * loads again.
     */
    private boolean viewCreated;
    private boolean hasFetchData;


    @OnClick(R.id.refresh)
    @Optional
    public void exchange(){
        mRecipesFragmentPresent.exchange();
    }

    @OnClick(R.id.createlist)
    @Optional
    public void createlist(){
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SCREENSHOT));
    }

    /**
     * position is the group index and month is the tab's month; the list travels in the arguments
     * as a Serializable.
     */
    public static RecipesFragment newInstance(ArrayList<RecipeEntity> recipeEntities, int month, int position, int combine){

        RecipesFragment fragment = new RecipesFragment();
        Bundle b = new Bundle();
        b.putSerializable("recipeEntities",recipeEntities);
        b.putInt("combine",combine);
        b.putInt("month",month);
        b.putInt("position",position);
        fragment.setArguments(b);
        return fragment;

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_recipes, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The load runs only when the fragment turns visible, its view has been created and no
        // load has run since that view was made.
        if (!hidden && !hasFetchData && viewCreated) {
            hasFetchData = true;
            mRecipesFragmentPresent = new RecipesFragmentPresentImpl(this,(ArrayList<RecipeEntity>)getArguments().getSerializable("recipeEntities"),getArguments().getInt("month"),getArguments().getInt("position"),getArguments().getInt("combine"));
            mRecipesFragmentPresent.onCreate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are reset so that the next view goes through the delayed load once more.
        hasFetchData = false;
        viewCreated = false;
    }

    @Override
    public void addItem(View view) {

        itemcontainer.addView(view);

    }

    @Override
    public void clearRecipes() {

        itemcontainer.removeAllViews();

    }

    @Override
    public Fragment getFragment() {

        return this;

    }

}
