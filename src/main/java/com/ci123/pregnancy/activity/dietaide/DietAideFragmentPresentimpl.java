/*
 * Loads one tab's diet-aide data through the interactor and turns it into views for
 * DietAideFragmentView. onCreate must run first: it builds the interactor from the tab position
 * and combine value, subscribes to getData on an IO thread, and on the main thread builds a
 * star-bulleted expandable subject block, four recipe child fragments, the banner and the recipe
 * tabs, then calls finishInflater. onTabSelect shows one stored recipe fragment and hides the
 * others. onDestroy cancels the subscription and drops the fragment list.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.dietaide.entity.DietAideEntity;
import com.ci123.pregnancy.view.CenteredImageSpan;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DietAideFragmentPresentimpl implements DietAideFragmentPresent {

    private DietAideFragmentView mDietAideFragmentView;
    private DietAideFragmentIntactor mDietAideFragmentIntactor;
    /**
     * Recipe child fragments in group order, which onTabSelect indexes by tab position. It is null
     * until data arrives and again after onDestroy.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Used both as the text prefix of each subject line and as the regex that finds where the dot
     * images go, so a replacement with regex meaning would change what the pattern matches.
     */
    private String rexgString = "★";
    private int position;
    private int combine;
    /**
     * Kept from onSubscribe so that onDestroy can cancel a load that is still pending.
     */
    private Disposable mDisposable;

    /**
     * position and combine are only stored here; onCreate passes them on to the interactor and to
     * each RecipesFragment.
     */
    public DietAideFragmentPresentimpl(DietAideFragmentView mDietAideFragmentView,int position,int combine) {
        this.mDietAideFragmentView = mDietAideFragmentView;
        this.position = position;
        this.combine = combine;
    }

    @Override
    public void onCreate() {
        mDietAideFragmentIntactor = new DietAideFragmentIntactorimpl(mDietAideFragmentView,position);
        mDietAideFragmentIntactor.setCombine(combine);
        // The work runs on the IO scheduler and results are observed on the main thread, so onNext
        // can build and attach views directly.
        mDietAideFragmentIntactor.getData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DietAideEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(DietAideEntity dietAideEntity) {
                if(dietAideEntity.getSubject() != null && dietAideEntity.getSubject().size() > 0){
                    String content = "";
                    // Each non-empty subject becomes "★ subject\n". For subjects "a", "" and "b"
                    // the result is "★ a\n★ b\n", because the blank one is skipped.
                    for(String dietAideSubject: dietAideEntity.getSubject()){
                        if(!TextUtils.isEmpty(dietAideSubject)){
                            content += (rexgString + " " + dietAideSubject + "\n");
                        }
                    }

                    // Drops the trailing "\n" added after the last subject. If every subject is
                    // empty, content is "" and the builder stays empty.
                    SpannableStringBuilder builder = new SpannableStringBuilder(content.substring(0,Math.max(0,content.length() - 1)));
                    // The matcher scans content rather than the trimmed builder text. Every star
                    // comes before the removed trailing newline, so its offsets are valid in the
                    // builder: "★ a\n★ b\n" gives spans 0–1 and 4–5.
                    Pattern pattern = Pattern.compile(rexgString);
                    Matcher matcher = pattern.matcher(content);
                    while (matcher.find()) {
                        // The image span draws a centered dot drawable over each star.
                        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is
                        // inserted at either edge.
                        builder.setSpan(new CenteredImageSpan(mDietAideFragmentView.getFragment().getActivity(),R.drawable.icon_diteaide_dot), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // Inflated with no parent; addSubject is what attaches it.
                    View view = LayoutInflater.from(mDietAideFragmentView.getFragment().getActivity()).inflate(R.layout.item_dietaidecontent,null);

                    ExpandableTextView mExpandableTextView = ButterKnife.findById(view,R.id.expand_text_view);
                    mExpandableTextView.setText(builder);
                    final TextView expandable_text = ButterKnife.findById(view,R.id.expandable_text);
                    final TextView expand = ButterKnife.findById(view,R.id.expand);
                    // The line count is known only after layout, so the check is posted to run
                    // later. If the text fits in three or fewer lines, the expand toggle is
                    // hidden.
                    expandable_text.post(new Runnable() {
                        @Override
                        public void run() {
                            if(expandable_text.getLineCount() <= 3){
                                expand.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Keeps the toggle label in step with the state: the collapse string while
                    // expanded and the expand string while collapsed.
                    mExpandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                        @Override
                        public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                            if(isExpanded){
                                expand.setText(R.string.collapsed);
                            }else{
                                expand.setText(R.string.expand);
                            }
                        }
                    });

                    mDietAideFragmentView.addSubject(view);

                }else{

                    // A null or empty subject list hides the subject area.
                    mDietAideFragmentView.hideSubject();

                }

                // Exactly four recipe groups are read, at indexes 0 to 3. The parser keeps empty
                // groups in place, so only a reply of fewer than four groups throws
                // IndexOutOfBoundsException. Each fragment gets its group index as its position.
                if(dietAideEntity.getRecipeEntities() != null && dietAideEntity.getRecipeEntities().size() > 0){
                    // The list is created on first use; later adds append to whatever it already
                    // holds.
                    if(fragments == null) fragments = new ArrayList<>();
                    fragments.add(RecipesFragment.newInstance(dietAideEntity.getRecipeEntities().get(0),position,0,combine));
                    fragments.add(RecipesFragment.newInstance(dietAideEntity.getRecipeEntities().get(1),position,1,combine));
                    fragments.add(RecipesFragment.newInstance(dietAideEntity.getRecipeEntities().get(2),position,2,combine));
                    fragments.add(RecipesFragment.newInstance(dietAideEntity.getRecipeEntities().get(3),position,3,combine));

                    mDietAideFragmentView.addRecipes(fragments);

                }

                // Banners are passed on only when the list is non-empty.
                if(dietAideEntity.getBannerEntities() != null && dietAideEntity.getBannerEntities().size() > 0){

                    mDietAideFragmentView.addBanner(dietAideEntity.getBannerEntities());

                }

                // Tab entities come from the interactor, not from the emitted entity, and are read
                // only after getData has emitted.
                if(mDietAideFragmentIntactor.getTabEntities() != null && mDietAideFragmentIntactor.getTabEntities().size() > 0){

                    mDietAideFragmentView.initRecipes(mDietAideFragmentIntactor.getTabEntities());
                }

                // Called on every emission, whichever sections were filled.
                mDietAideFragmentView.finishInflater();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onTabSelect(int position) {

        if(fragments != null){
            for(int i = 0; i < fragments.size(); i++){
                if(position == i){
                    mDietAideFragmentView.getFragment().getChildFragmentManager().beginTransaction().show(fragments.get(i)).commitAllowingStateLoss();
                }else{
                    mDietAideFragmentView.getFragment().getChildFragmentManager().beginTransaction().hide(fragments.get(i)).commitAllowingStateLoss();
                }
            }

            mDietAideFragmentView.setIndicatorLocation(position);
        }

    }

    @Override
    public void onDestroy() {

        // Disposes only a subscription that is still active.
        if(mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }

        // Clearing and nulling the list releases the fragment references and makes later
        // onTabSelect calls do nothing.
        if(fragments != null){
            fragments.clear();
            fragments = null;
        }

    }

}
