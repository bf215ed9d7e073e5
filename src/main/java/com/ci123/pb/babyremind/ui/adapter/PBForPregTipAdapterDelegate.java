/*
 * Shows a tip card for a PBForPregTipResponse entry: a clickable health-analysis area above an
 * UltraViewPager of tip pages with a dot indicator. onBindViewHolder configures the card only when
 * the pager's tag is not already this response object, then tags it. Rebinding the same object
 * therefore leaves the pager, its adapter and the indicator untouched. The inner
 * TipViewpagerAdapter builds one data-bound page per tip item and lets the tip text scroll
 * vertically inside the horizontal pager. It also flips each item's like state locally while
 * sending the toggle to the server through exchangeLove.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyremind.data.bean.PBForPregTipResponse;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.health.healthanalysis.HealthAnalysis;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.PbForPregTipBinding;
import com.ci123.pregnancy.databinding.PbForPregTipItemBinding;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.tmall.ultraviewpager.UltraViewPager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PBForPregTipAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBForPregTipResponse> {


    public PBForPregTipAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof PBForPregTipResponse;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // BaseHolder.instance inflates pb_for_preg_tip through data binding, which is what lets
        // onBindViewHolder cast holder.binding to PbForPregTipBinding.
        return BaseHolder.instance(mInflater, R.layout.pb_for_preg_tip, parent, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBForPregTipResponse> holder) {

        PBForPregTipResponse data = (PBForPregTipResponse) items.get(position);
        // The click handler and the pager are set up only when this holder is first bound to this
        // data object, which keeps the indicator from being built twice.
        PbForPregTipBinding binding = (PbForPregTipBinding) holder.binding;
        if (binding.ultraViewpager.getTag() != data) {

            // A non-empty data.url sends an analytics event and opens that address in
            // XWebViewActivity, whatever the baby status. An empty or null url opens
            // HealthAnalysis for a logged-in user and the login screen otherwise.
            ViewClickHelper.durationDefault(binding.rlHealthAnalysis, v -> {
                String url;
                url = data.url;
                if ( !TextUtils.isEmpty(url) ){
                    UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Today_Notice_MotherChange,null);
                    if ((int)UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status){
                        XWebEntity xWebEntity = new XWebEntity();
                        xWebEntity.setContext(getContext());
                        xWebEntity.setUrl(url);
                        XWebViewActivity.startActivity(xWebEntity);

                    }else{
                        XWebEntity xWebEntity = new XWebEntity();
                        xWebEntity.setContext(getContext());
                        xWebEntity.setUrl(url);
                        XWebViewActivity.startActivity(xWebEntity);

                    }

                }else {
                    if ( UserController.instance().isLogin() ) {
                        getContext().startActivity(new Intent(getContext(), HealthAnalysis.class));
                    }else {
                        getContext().startActivity(new Intent(getContext(), UserActivityLogin.class));
                    }

                }

            });
            // The adapter works on data.list itself, so like toggles written into the items stay
            // on the response object for as long as it is reused.
            binding.ultraViewpager.setAdapter(new TipViewpagerAdapter(data.list));
            // The indicator is created first and only then configured through getIndicator;
            // build() at the end applies the orientation, colours, radius, gravity and margins.
            binding.ultraViewpager.initIndicator();
            binding.ultraViewpager.getIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(Color.parseColor("#999999"))
                    .setNormalColor(Color.parseColor("#cccccc"))
                    .setRadius(ConvertUtils.dp2px(3));
            binding.ultraViewpager.getIndicator().setGravity(Gravity.LEFT | Gravity.BOTTOM);
            // Both margins come from a 20dp base converted to pixels. At a density of 3 the base
            // is 60px, giving a left margin of 90 and a bottom margin of 102 after truncation to
            // int.
            int space = ConvertUtils.dp2px(20f) ;
            binding.ultraViewpager.getIndicator().setMargin( (int) (space * 1.5) , 0, 0 ,(int) (space * 1.7));
            binding.ultraViewpager.getIndicator().build();

            // The pager is tagged last; the identity check above reads this tag on the next bind.
            data.isAttached = true ;
            binding.ultraViewpager.setTag(data);
        }

    }

    /**
     * As a non-static inner class it uses the delegate's mInflater and getContext(). Each page's
     * root view is its own key object.
     */
    class TipViewpagerAdapter extends PagerAdapter {

        List<PBForPregTipResponse.Item> mItems ;

        TipViewpagerAdapter(List<PBForPregTipResponse.Item> data) {
            mItems = data ;
        }


        @Override
        public int getCount() {
            return ListUtils.size(mItems);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PbForPregTipItemBinding binding = DataBindingUtil.inflate(mInflater ,
                    R.layout.pb_for_preg_tip_item, container, false);

            final PBForPregTipResponse.Item item = mItems.get(position);
            binding.tvTipContent.setText(mItems.get(position).content);
            binding.tvTipTitle.setText(mItems.get(position).title);
            // A useful value of 0 shows the off icon with the localized useful text in dark grey.
            // A value of 1 shows the on icon with the loves count in green.
            binding.ivLike.setImageResource( mItems.get(position).useful == 0 ? R.drawable.ic_like_off : R.drawable.ic_like_on);
            binding.tvLikeNum.setText(item.useful == 1 ? String.valueOf(mItems.get(position).loves) : getContext().getResources().getString(R.string.useful));
            binding.tvLikeNum.setTextColor(item.useful == 1 ?Color.parseColor("#65C4AA") : Color.parseColor("#333333"));
            binding.scScroller.setOnTouchListener(new View.OnTouchListener() {
                private float lastX, lastY;
                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = ev.getX();
                            lastY = ev.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float dx = Math.abs(ev.getX() - lastX);
                            float dy = Math.abs(ev.getY() - lastY);
                            // A move that is more vertical than horizontal asks every ancestor not
                            // to intercept, so the pager does not take it as a swipe; dx 5 with dy
                            // 12 keeps the gesture in the scroller.
                            if (dx < dy) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                            }

                            // tempY keeps the previous y so the direction can still be tested
                            // after lastX and lastY move on. A finger rising by 10 gives tempY - y
                            // = 10, a positive direction, which asks whether the content can
                            // scroll further down.
                            float tempY = lastY;
                            lastX = ev.getX();
                            lastY = ev.getY();


                            // The move is consumed only at an edge the content cannot scroll past;
                            // otherwise false lets the scroller handle it normally.
                            return !v.canScrollVertically((int) (tempY - ev.getY()));
                        case MotionEvent.ACTION_UP:
                            // Lifting the finger releases the lock so the pager can intercept
                            // swipes again.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }


                    return false;
                }


            });

            // A logged-out tap only opens the login screen. Otherwise the same request is sent for
            // liking and unliking, and the page and the item's useful flag flip without waiting
            // for a reply. Unliking restores the useful text, and liking shows loves plus one, so
            // a loves of "12" shows 13. loves must parse as a decimal integer or parseInt throws.
            ViewClickHelper.durationDefault(binding.llLikeContainer, view -> {
                if ( !  UserController.instance().isLogin() ) {
                    getContext().startActivity(new Intent(getContext(), UserActivityLogin.class));
                }else if ( 1 == mItems.get(position).useful ) {
                    exchangeLove(String.valueOf(item.id),String.valueOf(item.type));
                    binding.tvLikeNum.setText(R.string.useful);
                    binding.tvLikeNum.setTextColor(Color.parseColor("#333333"));
                    binding.ivLike.setImageResource( R.drawable.ic_like_off );
                    mItems.get(position).useful = 0;
                }else {
                    exchangeLove(String.valueOf(item.id),String.valueOf(item.type));
                    binding.tvLikeNum.setText(""+(Integer.parseInt(item.loves) + 1)      );
                    binding.tvLikeNum.setTextColor(Color.parseColor("#65C4AA"));
                    binding.ivLike.setImageResource( R.drawable.ic_like_on );
                    mItems.get(position).useful = 1;
                }



            });

            // The page joins the container here, and its root is returned as the key that
            // isViewFromObject and destroyItem use.
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object ;
        }

        /**
         * Posts the toggle for the current user, item id and type on an io thread. The observer
         * does nothing with the reply or an error, so the page keeps its local state whichever way
         * the request ends.
         */
        void exchangeLove(String id , String type) {
            RetrofitFactory.requestServiceV1().love(UserController.instance().getUserId() ,id,type).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
