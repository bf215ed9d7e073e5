/*
 * Builds the recipe cards for one recipe page and swaps them for another combination on request.
 * The constructor fixes the card image width from the screen width. onCreate clears the host view
 * and adds one inflated card per RecipeEntity, and each card opens its URL in a full-screen web
 * view when tapped. exchange bumps the combine counter and refetches data off the main thread
 * through a lazily created interactor. It then takes the list at this page's position and reruns
 * onCreate, with a progress dialog shown around the request.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.dietaide.entity.DietAideEntity;
import com.ci123.pregnancy.activity.dietaide.entity.RecipeEntity;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.helper.GlideApp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RecipesFragmentPresentImpl implements RecipesFragmentPresent {

    private RecipesFragmentView mRecipesFragmentView;
    /**
     * Cards currently shown; exchange replaces the whole list before the rebuild.
     */
    private ArrayList<RecipeEntity> recipeEntities;
    private int month;
    private int position;
    /**
     * Combination counter sent to the interactor; it goes up by one per exchange and is not rolled
     * back when a request fails.
     */
    private int combine;
    /**
     * Created on the first exchange and reused for every later one.
     */
    private DietAideFragmentIntactor mDietAideFragmentIntactor;
    private int imgWidth;

    public RecipesFragmentPresentImpl(RecipesFragmentView mRecipesFragmentView, ArrayList<RecipeEntity> recipeEntities, int month, int position, int combine) {
        this.mRecipesFragmentView = mRecipesFragmentView;
        this.recipeEntities = recipeEntities;
        this.month = month;
        this.position = position;
        this.combine = combine;
        // Screen width less an 8dp margin on each side, with the dp value cast to int before
        // doubling. Example: 1080px wide at density 3 gives 8dp = 24px, so 1080 - 48 = 1032.
        this.imgWidth = mRecipesFragmentView.getFragment().getResources().getDisplayMetrics().widthPixels -
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mRecipesFragmentView.getFragment().getResources().getDisplayMetrics()) * 2;
    }

    @Override
    public void onCreate() {
        mRecipesFragmentView.clearRecipes();
        for (int i = 0; i < recipeEntities.size(); i++) {
            final RecipeEntity mRecipeEntity = recipeEntities.get(i);
            // Stops if the fragment has lost its activity; cards added earlier in this loop stay
            // in the view.
            if (mRecipesFragmentView.getFragment().getActivity() == null) {
                return;
            }
            // Inflated without a parent; addItem on the view decides where the card goes.
            View v = LayoutInflater.from(mRecipesFragmentView.getFragment().getActivity()).inflate(R.layout.item_recipes, null);
            v.setTag(mRecipeEntity.getUrl());
            ImageView img = ButterKnife.findById(v, R.id.img);
            // Image and cover overlay get the same size at a 0.36 height ratio, e.g. 1032 wide
            // gives (int) 371.52 = 371 high.
            img.setLayoutParams(new RelativeLayout.LayoutParams(this.imgWidth, (int) (this.imgWidth * 0.36f)));
            ButterKnife.findById(v, R.id.cover).setLayoutParams(new RelativeLayout.LayoutParams(this.imgWidth, (int) (this.imgWidth * 0.36f)));
            // A translucent grey drawable shows until Glide has loaded the image.
            GlideApp.with(mRecipesFragmentView.getFragment()).load(mRecipeEntity.getImg()).placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159))).centerCrop().dontAnimate().into(img);
            ((TextView) ButterKnife.findById(v, R.id.title)).setText(mRecipeEntity.getTitle());
            ((TextView) ButterKnife.findById(v, R.id.desc)).setText(mRecipeEntity.getDesc());

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XWebEntity xWebEntity = new XWebEntity();
                    xWebEntity.setContext(v.getContext());
                    xWebEntity.setUrl(mRecipeEntity.getUrl());
                    xWebEntity.setFullScreen(true);
                    XWebViewActivity.startActivity(xWebEntity);
                }
            });
            mRecipesFragmentView.addItem(v);
        }
    }

    @Override
    public void exchange() {
        ProgressFragment.showProgressDialog(mRecipesFragmentView.getFragment().getActivity(), mRecipesFragmentView.getFragment().getChildFragmentManager());
        combine++;
        if (mDietAideFragmentIntactor == null)
            mDietAideFragmentIntactor = new DietAideFragmentIntactorimpl(null, month);
        mDietAideFragmentIntactor.setCombine(combine);
        mDietAideFragmentIntactor.getData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DietAideEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DietAideEntity dietAideEntity) {
                // Takes the recipe list at this page's index among the lists the response holds.
                recipeEntities = dietAideEntity.getRecipeEntities().get(position);
                onCreate();
                ProgressFragment.dismissProgressDialog(mRecipesFragmentView.getFragment().getActivity(), mRecipesFragmentView.getFragment().getChildFragmentManager());
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is dismissed, and the old cards stay.
                ProgressFragment.dismissProgressDialog(mRecipesFragmentView.getFragment().getActivity(), mRecipesFragmentView.getFragment().getChildFragmentManager());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
