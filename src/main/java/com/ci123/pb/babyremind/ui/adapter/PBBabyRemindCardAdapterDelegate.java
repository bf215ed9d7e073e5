/*
 * Shows a PBBabyRemindCard list item as a horizontal, page-snapping RecyclerView of baby cards
 * with an indicator row below it. onBindViewHolder sets up the inner list once per bean and passes
 * the bean's baby list to CardViewPagerAdapter. It then draws the indicator through dealIndicator,
 * and a scroll listener redraws it whenever paging settles on a new card. The delegate's fields
 * are shared by every holder it binds: the indicator layout comes from the last bound holder, and
 * the baby list and page index come from the last full setup. Each card offers a guide link,
 * avatar editing, and a prompt to record height and weight when either is missing.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.kotlin.ui.user.UserActivityStatusAddBaby;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindCard;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.recons.base.BaseActivityWithSelectBabyId;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.ui.remind.activity.AddBabyDataActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import java.util.List;

public class PBBabyRemindCardAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBBabyRemindCard> {

    /**
     * Index of the card the indicator currently highlights. It is compared with the first visible
     * position when scrolling stops, so the indicator is redrawn only on a real page change.
     */
    private int currentPosition;
    /**
     * Baby list from the most recent full setup; dealIndicator reads it for the entry count and
     * the selected baby's name.
     */
    private List<PBBabyRemindCard.BabyInfo> mBabyRemindCardList;
    /**
     * Indicator row of the most recently bound holder. It is reassigned on every bind, even when
     * the rest of setup is skipped.
     */
    private LinearLayout llIndicator;

    /**
     * One snap helper is reused for every inner list, so attaching it to a new list moves it off
     * the previous one; while attached, a fling stops on a single card as in a pager.
     */
    private PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();

    public PBBabyRemindCardAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Claims only positions whose item is a PBBabyRemindCard.
        return items.get(position) instanceof PBBabyRemindCard;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewPagerHolder(mInflater.inflate(R.layout.pb_baby_remind_baby_card_viewpager, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBBabyRemindCard> holder) {
        RecyclerView recyclerView = ((ViewPagerHolder) holder).mViewPager;
        // Taken before the early return, so later dealIndicator calls draw into this holder's
        // indicator row.
        llIndicator = ((ViewPagerHolder) holder).mLinearLayout;
        PBBabyRemindCard bean = (PBBabyRemindCard) items.get(position);
        // Setup runs once per bean and view: once isAttached is true and the view already has an
        // adapter, later binds return early, keeping the adapter, snap helper and scroll listener
        // already on the view. If the holder is recycled for a different bean, that bean's own flag decides.
        if (bean.isAttached && recyclerView.getAdapter() != null) {
            return;
        }
        mPagerSnapHelper.attachToRecyclerView(recyclerView);
        // A fresh horizontal, non-reversed LinearLayoutManager is set on each full setup; the
        // scroll listener casts getLayoutManager() to LinearLayoutManager, so it must stay that
        // type.
        recyclerView.setLayoutManager(new LinearLayoutManager(mInflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBabyRemindCardList = ((PBBabyRemindCard) items.get(position)).baby;
        recyclerView.setAdapter(new CardViewPagerAdapter(mBabyRemindCardList));
        // Draws the indicator with the first card selected.
        dealIndicator(0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state is handled, because once a fling has snapped, the first
                // visible position is the page now shown. For example, swiping from card 0 to card
                // 1 settles with position 1, which differs from currentPosition 0, so the
                // indicator is redrawn with card 1 selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int newCurrentPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (currentPosition != newCurrentPosition) {
                        dealIndicator(newCurrentPosition);
                        currentPosition = newCurrentPosition;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // Marks the bean so that a later bind of the same bean onto a view that already has an
        // adapter skips setup.
        bean.isAttached = true;
    }

    /**
     * Rebuilds the indicator row from scratch on every call. With at most one baby the row is
     * hidden. Otherwise each unselected card gets a gray dot and the card at position gets a text
     * pill with that baby's name. A position outside the list leaves every entry as a dot.
     */
    private void dealIndicator(int position) {
        llIndicator.removeAllViews();
        if (ListUtils.size(mBabyRemindCardList) <= 1) {
            llIndicator.setVisibility(View.GONE);
        } else {
            // margin is 2.5dp in pixels; dots get it on each side and the pill gets three times
            // that. At density 2, margin is 5px, so dots sit 10px apart and the pill has 15px side
            // margins and 20px horizontal padding.
            int margin = ConvertUtils.dp2px(2.5f);
            for (int i = 0; i < mBabyRemindCardList.size(); i++) {
                //indicator初始化
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i != position) {
                    ImageView imageView = new ImageView(mInflater.getContext());
                    imageView.setImageResource(R.drawable.indicator_gray_dot);
                    llParam.leftMargin = margin;
                    llParam.rightMargin = margin;
                    llIndicator.addView(imageView, llParam);
                } else {
                    TextView textView = new TextView(mInflater.getContext());
                    llParam.leftMargin = margin * 3;
                    llParam.rightMargin = margin * 3;
                    textView.setPadding(margin * 4, 5, margin * 4, 0);

                    // The pill is fixed at 20dp high and centred in the row, so changing the font
                    // size may clip the name.
                    llParam.height = ConvertUtils.dp2px(20);
                    llParam.gravity = Gravity.CENTER;
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    textView.setText(mBabyRemindCardList.get(i).name);
                    BindingAdapters.diyShape(textView, "#ececec,#ececec,10,0");
                    llIndicator.addView(textView, llParam);
                }
            }
        }
    }

    /**
     * Holds the inner card list and the indicator row found in the item layout.
     */
    static class ViewPagerHolder extends BaseHolder {
        RecyclerView mViewPager;
        LinearLayout mLinearLayout;

        ViewPagerHolder(View itemView) {
            super(itemView);
            mViewPager = itemView.findViewById(R.id.viewpager);
            mLinearLayout = itemView.findViewById(R.id.ll_indicator);
        }
    }

    /**
     * Renders one card per baby from the list it is given; the item count follows that list.
     */
    static class CardViewPagerAdapter extends RecyclerView.Adapter<CardViewHolder> {

        private List<PBBabyRemindCard.BabyInfo> mBabyInfos;

        CardViewPagerAdapter(List<PBBabyRemindCard.BabyInfo> babyInfos) {
            this.mBabyInfos = babyInfos;
        }

        @NonNull
        @Override
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new CardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.pb_baby_remind_baby_card, parent, false), 14);
        }

        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
            PBBabyRemindCard.BabyInfo babyInfo = mBabyInfos.get(position);
            // bindData pushes the BabyInfo into the card's binding, and the executePendingBindings
            // call at the end applies it at once rather than on the next frame.
            holder.bindData(babyInfo);
            // The change link opens guideUrl in the in-app web view only when it is an http or
            // https URL; any other value makes the tap do nothing.
            ViewClickHelper.durationDefault(holder.tvBabyChange, v -> {
                if (URLUtil.isNetworkUrl(babyInfo.guideUrl)) {
                    XWebViewActivity.startActivity(v.getContext(), babyInfo.guideUrl);
                }
            });

            // A tap on the avatar requires login, then looks up the locally stored baby by id and
            // opens its edit screen. A short toast is shown instead when the user is not logged in
            // or no local record exists.
            ViewClickHelper.durationDefault(holder.ivBabyAvatar, v -> {
                if (!UserController.instance().isLogin()) {
                    ToastUtils.showShort("请先登录哦");
                    return;
                }

                PBBabyInfo pbBabyInfo = UserController.instance().getPBUserInterface().getBabyInfoById(babyInfo.id);
                if (pbBabyInfo == null){
                    ToastUtils.showShort("异常");
                    return;
                }

                UserActivityStatusAddBaby.Companion.startActivityForEdit(v.getContext(), UserController.instance().getPBUserInterface().getBabyInfoById(babyInfo.id));


            });


            //宝贝记录
            if (TextUtils.isEmpty(babyInfo.height) || TextUtils.isEmpty(babyInfo.weight)) {
                // When height or weight is empty, the record prompts replace the measurements, and
                // only in this branch does the prompt get a click handler. With both values
                // present, the prompts become INVISIBLE, so they keep their space and the card
                // layout does not shift.
                holder.tvBabyToRecord.setVisibility(View.VISIBLE);
                holder.tvToRecord.setVisibility(View.VISIBLE);
                holder.tvHeight.setVisibility(View.INVISIBLE);
                holder.tvWeight.setVisibility(View.INVISIBLE);

                // For a logged-in user, the tap logs an analytics event and stores this baby's id
                // as the one being operated on before opening the data entry screen; otherwise it
                // opens the login screen.
                ViewClickHelper.durationDefault(holder.tvBabyToRecord, v -> {
                    if (UserController.instance().isLogin()) {
                        UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Index_Top_RecordHeightWeight, null);

                        UserController.instance().getPBUserInterface().setCurrentOpBabyId(String.valueOf(babyInfo.id));
                        BaseActivityWithSelectBabyId.startActivityWithBabyId(v.getContext(), AddBabyDataActivity.class);
                    } else {
                        ActivityUtils.startActivity(UserActivityLogin.class);
                    }
                });
            } else {
                holder.tvBabyToRecord.setVisibility(View.INVISIBLE);
                holder.tvToRecord.setVisibility(View.INVISIBLE);
                holder.tvHeight.setVisibility(View.VISIBLE);
                holder.tvWeight.setVisibility(View.VISIBLE);
            }
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Counts through ListUtils.size, so the adapter never indexes past the list it was
            // given.
            return ListUtils.size(mBabyInfos);
        }

    }

    /**
     * Looks up the card's clickable and toggled views once, from the root of the data-bound
     * layout.
     */
    static class CardViewHolder extends BaseHolder {
        TextView tvBabyChange;
        TextView tvToRecord;
        TextView tvBabyToRecord;
        TextView tvWeight;
        TextView tvHeight;
        ImageView ivBabyAvatar;


        CardViewHolder(ViewDataBinding binding, int br) {
            super(binding, br);

            tvBabyChange = binding.getRoot().findViewById(R.id.tv_baby_change);
            tvToRecord = binding.getRoot().findViewById(R.id.tv_to_record);
            tvBabyToRecord = binding.getRoot().findViewById(R.id.txt_baby_to_record);
            tvWeight = binding.getRoot().findViewById(R.id.tv_baby_weight);
            tvHeight = binding.getRoot().findViewById(R.id.tv_baby_height);

            ivBabyAvatar = binding.getRoot().findViewById(R.id.iv_baby_avatar);
        }
    }
}
