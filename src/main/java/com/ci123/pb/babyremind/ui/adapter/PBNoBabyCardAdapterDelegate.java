/*
 * Shows the card for users with no baby added, with one button to add a baby and one to switch to
 * baby status. Both click handlers are set up once per holder, guarded by
 * CardViewHolder.isAttached, because they depend on nothing in the bound PBNoBabyCard. Later binds
 * of the same holder do nothing. Either button sends a user who is not logged in to the login
 * screen instead.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.kotlin.ui.user.UserActivityStatusAddBaby;
import com.ci123.pb.babyremind.data.bean.PBNoBabyCard;
import com.ci123.pb.mine.ui.PBActivityAddBaby;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.user.UserController;

import java.util.List;

public class PBNoBabyCardAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBNoBabyCard>  {

    /**
     * Per-delegate flag; click handlers are tracked per holder through CardViewHolder.isAttached, so
     * each holder created by the RecyclerView gets its own handlers.
     */
    private boolean isAttached = false;
    public PBNoBabyCardAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        return data.get(position) instanceof PBNoBabyCard;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new CardViewHolder(mInflater.inflate(R.layout.pb_no_baby_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBNoBabyCard> holder) {
        // The flag starts false in every new CardViewHolder. Setup therefore runs on each holder's
        // first bind and is skipped on rebinds.
        if (!((CardViewHolder) holder).isAttached) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            BindingAdapters.squareCircle(cardViewHolder.tvAddBaby, "#65C4AA,#ffffff,0.5");

            // Login is checked on each tap, not at bind time. A user who logs in after the card
            // was bound goes straight to PBActivityAddBaby.
            ViewClickHelper.durationDefault(cardViewHolder.tvAddBaby, (v) -> {
                if (!UserController.instance().isLogin()) {
                    RouteCenter.navigateToActivity(v.getContext(), UserActivityLogin.class);
                } else {
                    Intent intent = new Intent(v.getContext(), PBActivityAddBaby.class);
                    v.getContext().startActivity(intent);
                }
            });

            ViewClickHelper.durationDefault(cardViewHolder.tvSwitchToBaby, (v) -> {
                if (!UserController.instance().isLogin()) {
                    RouteCenter.navigateToActivity(v.getContext(), UserActivityLogin.class);
                } else {
                    // A logged-in user opens the status screen through the
                    // UserActivityStatusAddBaby companion helper rather than through an Intent
                    // built here.
                    UserActivityStatusAddBaby.Companion.startActivityForBoyAdd(v.getContext());
                }
            });

            cardViewHolder.isAttached = true;
        }
    }

    /**
     * Holder that finds both buttons once at creation and carries the flag that limits handler
     * setup to one run per holder.
     */
    static class CardViewHolder extends BaseHolder{

        TextView tvAddBaby;
        TextView tvSwitchToBaby;
        boolean isAttached;

        CardViewHolder(View mView) {
            super(mView);
            tvAddBaby = mView.findViewById(R.id.tv_add_baby);
            tvSwitchToBaby = mView.findViewById(R.id.tv_switch_to_baby);
        }
    }
}
