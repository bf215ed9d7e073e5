/*
 * Shows one baby at a time from a card's baby list in a RecyclerView row, with taps to open a
 * guide page, edit the baby, record height and weight, and switch babies. The delegate takes rows
 * whose item is a PBBabyRemindCard and inflates one card layout per holder. On bind it shows the
 * card's first baby unless this holder already shows that card. bindBabyInfo fills the views and
 * wires every click listener from the shared list and position fields, so those must hold the card
 * being bound before it is called. Confirming a choice in the picker calls bindBabyInfo again on
 * the same holder, which rewires the listeners around the chosen baby.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.kotlin.ui.user.UserActivityStatusAddBaby;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindCard;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.recons.base.BaseActivityWithSelectBabyId;
import com.ci123.recons.ui.remind.activity.AddBabyDataActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import java.util.List;

public class ReconsPBBabyRemindCardAdapterDelegate
        extends AdapterDelegate<List<DisplayItem>, PBBabyRemindCard> {

    /**
     * Both fields are shared by every card this delegate binds; each card puts its own baby list
     * and shown position back into them when its picker opens.
     */
    private List<PBBabyRemindCard.BabyInfo> mBabyRemindCardList;
    private int finalCurrentBabyPosition;

    public ReconsPBBabyRemindCardAdapterDelegate(Activity holderActivity) {
        super(holderActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof PBBabyRemindCard;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The 14 goes to BaseHolder unchanged as its second argument; attachToRoot is false
        // because the RecyclerView adds the row itself.
        return new CardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.pb_baby_remind_baby_card, parent, false), 14);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items,
                                    int position, BaseHolder<PBBabyRemindCard> baseHolder) {

        // The holder is bound whenever it does not already show this item, so a recycled holder
        // never keeps another card's baby or listeners; the same holder keeps the chosen baby.
        PBBabyRemindCard item = (PBBabyRemindCard)items.get(position);
        CardViewHolder holder = (CardViewHolder) baseHolder;
        if(!item.isAttached || holder.boundItem != item){
            // Rebinding starts from the first baby, so the card's baby list must hold at least one
            // entry or get(0) throws.
            finalCurrentBabyPosition = 0;
            mBabyRemindCardList = item.baby;
            PBBabyRemindCard.BabyInfo info = mBabyRemindCardList.get(finalCurrentBabyPosition);
            bindBabyInfo(info,holder);
            holder.boundItem = item;
        }
        // Set only after the check, so the first bind of any item always runs bindBabyInfo.
        item.isAttached = true;
    }

    /**
     * Names come out in list order, so an index in this array is the same index into
     * mBabyRemindCardList, which the picker's checked entry and the confirm handler both rely on.
     */
    private String[] getNames(){
        String[] names = new String[ListUtils.size(mBabyRemindCardList)];
        int index = 0;
        for (PBBabyRemindCard.BabyInfo bean:mBabyRemindCardList) {
            names[index++] = bean.name;
        }
        return names;
    }

    private void bindBabyInfo(PBBabyRemindCard.BabyInfo info,final CardViewHolder holder){
        // These finals pin this card's list and shown position; the listeners below copy them back
        // into the shared fields, since another card's bind may have replaced them in the
        // meantime.
        final List<PBBabyRemindCard.BabyInfo> babyList = mBabyRemindCardList;
        final int babyPosition = finalCurrentBabyPosition;
        holder.bindData(info);
        // Opens the guide page only when guideUrl is an http or https URL; any other value makes
        // the tap do nothing.
        ViewClickHelper.durationDefault(holder.tvBabyChange, v->{
            if(URLUtil.isNetworkUrl(info.guideUrl)){
                XWebViewActivity.startActivity(v.getContext(),info.guideUrl);
            }
        });
        // Without login this shows a toast; with login it looks the baby up by id and opens the
        // edit screen, or shows a toast when no local record matches that id.
        ViewClickHelper.durationDefault(holder.ivBabyAvatar, v->{
            if (!UserController.instance().isLogin()){
                ToastUtils.showShort("请先登录哦");
            }else {
                PBBabyInfo pbBabyInfo = UserController.instance().getPBUserInterface().getBabyInfoById(info.id);
                if (pbBabyInfo == null){
                    ToastUtils.showShort("异常");
                }else {
                    UserActivityStatusAddBaby.Companion.startActivityForEdit(v.getContext(), UserController.instance().getPBUserInterface().getBabyInfoById(info.id));
                }
            }
        });
        // The picker is wired only when the card holds more than one baby; with a single baby the
        // name's compound drawables are cleared instead.
        if(ListUtils.size(mBabyRemindCardList) > 1){
            ViewClickHelper.durationDefault(holder.tvBabyName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBabyRemindCardList = babyList;
                    finalCurrentBabyPosition = babyPosition;
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle("选择相应的宝宝");
                    // Tapping an entry only stores its index in the shared field; nothing is
                    // rebound until the positive button is pressed.
                    builder.setSingleChoiceItems(getNames(), finalCurrentBabyPosition, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finalCurrentBabyPosition = which;
                        }
                    });
                    // Rebinding re-runs bindBabyInfo, which snapshots the new position, so the
                    // next picker opens with it checked; e.g. choosing index 2 of three babies
                    // shows baby 2 and preselects 2 next time.
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        mBabyRemindCardList = babyList;
                        bindBabyInfo(babyList.get(finalCurrentBabyPosition),holder);
                        dialog.dismiss();
                    });
                    builder.show();
                }
            });
        }else {
            holder.tvBabyName.setCompoundDrawables(null,null,null,null);
        }
        // Height and weight must both be non-empty to show the measurements; otherwise the record
        // prompts show instead and the click is wired on the prompt view.
        if (!TextUtils.isEmpty(info.height) && !TextUtils.isEmpty(info.weight)){
            holder.tvBabyToRecord.setVisibility(View.INVISIBLE);
            holder.tvToRecord.setVisibility(View.INVISIBLE);
            holder.tvHeight.setVisibility(View.VISIBLE);
            holder.tvWeight.setVisibility(View.VISIBLE);
            // With login, the user goes to the data entry screen with this baby set as the current
            // baby to operate on; without login, to the login screen.
            ViewClickHelper.durationDefault(holder.tvHeight, v->{
                boolean isLogin = UserController.instance().isLogin();
                if (isLogin){
                    UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Index_Top_RecordHeightWeight, null);
                    UserController.instance().getPBUserInterface().setCurrentOpBabyId(String.valueOf(info.id));
                    BaseActivityWithSelectBabyId.startActivityWithBabyId(v.getContext(), AddBabyDataActivity.class);
                }else {
                    ActivityUtils.startActivity(UserActivityLogin.class);
                }

            });
        }else {
            holder.tvBabyToRecord.setVisibility(View.VISIBLE);
            holder.tvToRecord.setVisibility(View.VISIBLE);
            holder.tvHeight.setVisibility(View.INVISIBLE);
            holder.tvWeight.setVisibility(View.INVISIBLE);
            ViewClickHelper.durationDefault(holder.tvBabyToRecord, v->{
                boolean isLogin = UserController.instance().isLogin();
                if (isLogin){
                    UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Index_Top_RecordHeightWeight, null);
                    UserController.instance().getPBUserInterface().setCurrentOpBabyId(String.valueOf(info.id));
                    BaseActivityWithSelectBabyId.startActivityWithBabyId(v.getContext(), AddBabyDataActivity.class);
                }else {
                    ActivityUtils.startActivity(UserActivityLogin.class);
                }

            });
        }
        // Applies the data binding now rather than on the next frame, so the row's bound values
        // match the chosen baby before it is drawn.
        holder.binding.executePendingBindings();
    }

    /**
     * Looks up its views once when created; boundItem records the last card bound here, which
     * onBindViewHolder compares to decide whether to rebind.
     */
    static class CardViewHolder extends BaseHolder{
        TextView tvBabyChange;
        TextView tvToRecord;
        TextView tvBabyToRecord;
        TextView tvWeight;
        TextView tvHeight;
        ImageView ivBabyAvatar;
        TextView tvBabyName;
        PBBabyRemindCard boundItem;

        CardViewHolder(ViewDataBinding binding, int br) {
            super(binding, br);
            tvBabyChange = binding.getRoot().findViewById(R.id.tv_baby_change);
            tvToRecord = binding.getRoot().findViewById(R.id.tv_to_record);
            tvBabyToRecord = binding.getRoot().findViewById(R.id.txt_baby_to_record);
            tvWeight = binding.getRoot().findViewById(R.id.tv_baby_weight);
            tvHeight = binding.getRoot().findViewById(R.id.tv_baby_height);
            ivBabyAvatar = binding.getRoot().findViewById(R.id.iv_baby_avatar);
            tvBabyName = binding.getRoot().findViewById(R.id.tv_baby_name);
        }
    }

}
