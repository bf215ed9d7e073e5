/*
 * Shows a gift package offer in a dialog and runs its purchase. show() passes the package as a
 * Parcelable argument, and onActivityCreated fills in the title, the description, up to four
 * coupon slots and the button text. Tapping the button disables it and requests a pay order, whose
 * data goes to Utils.pay. The final outcome arrives as an EventBus PAY_SUCCESS or PAY_FAILURE
 * event. Failure paths re-enable the button so the user can retry. Success dismisses the dialog
 * and opens the paid-success screen with the same arguments.
 */
package com.ci123.recons.widget.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.http.RetrofitFactory;
import com.ci123.http.error.ErrorService;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.DialogGiftPackageBinding;
import com.ci123.recons.ui.remind.activity.ActivityGiftPackagePaySuccess;
import com.ci123.recons.util.SpannableStringUtils;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.remind.home.GiftPackageBean;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class DialogGiftPackage extends DialogFragment implements View.OnClickListener {

    /**
     * commitAllowingStateLoss keeps the show from throwing when the host has already saved its
     * state. The fragment is tagged with the class's simple name.
     */
    public static void show(FragmentManager fm, GiftPackageBean.Data mData) {
        FragmentTransaction ft = fm.beginTransaction();
        DialogGiftPackage dialogGiftPackage = new DialogGiftPackage();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", mData);
        dialogGiftPackage.setArguments(bundle);
        ft.add(dialogGiftPackage, DialogGiftPackage.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }

    private DialogGiftPackageBinding mBinding;
    private GiftPackageBean.Data data;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Center_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_gift_package, container, false);
        mBinding.tvButton.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister call in onDetach, so pay result events reach this dialog only
        // while it is attached.
        EventBus.getDefault().register(this);
        data = getArguments().getParcelable("data");
        if (data != null) {
            mBinding.tvTitle.setText(data.title);
            mBinding.tvDesc.setText(data.desc);
            int index = 0;
            // A coupon's position in the list picks its price and description views through
            // getTvPrice and getTvDesc. The price text gets a yen sign before it goes to
            // SpannableStringUtils.
            for (GiftPackageBean.CouponsItem item : data.coupons) {
                getTvPrice(index).setText(SpannableStringUtils.getSpannableStringForNum("¥" + item.title, 20));
                getTvDesc(index).setText(item.desc);
                index = index + 1;
            }
            mBinding.tvButton.setText(data.button);
        }
    }

    /**
     * Maps coupon index 0 to 3 onto its price view. Any other index falls back to the first slot.
     */
    private TextView getTvPrice(int index) {
        TextView tv;
        switch (index) {
            case 0:
                tv = mBinding.tv1Price;
                break;
            case 1:
                tv = mBinding.tv2Price;
                break;
            case 2:
                tv = mBinding.tv3Price;
                break;
            case 3:
                tv = mBinding.tv4Price;
                break;
            default:
                tv = mBinding.tv1Price;
        }
        return tv;
    }
    /**
     * Uses the same index mapping as getTvPrice, so a coupon's price and description land in the
     * same slot.
     */
    private TextView getTvDesc(int index) {
        TextView tv;
        switch (index) {
            case 0:
                tv = mBinding.tv1Desc;
                break;
            case 1:
                tv = mBinding.tv2Desc;
                break;
            case 2:
                tv = mBinding.tv3Desc;
                break;
            case 3:
                tv = mBinding.tv4Desc;
                break;
            default:
                tv = mBinding.tv1Desc;
        }
        return tv;
    }

    private void payOrder() {
        // Requests a pay order from this package's price, title and id plus the current user id.
        // The work runs on the io scheduler and results arrive on the main thread, where the views
        // can be touched.
        RetrofitFactory.requestServiceOther().pay("mid", "app", data.price, "15", data.title, UserController.instance().getUserId(), "0", data.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A non-success status re-enables the button so payment can be retried.
                            if ("success".equals(jsonObject.optString("status"))) {
                                JSONObject object = jsonObject.optJSONObject("data");
                                // Only the order's data object goes to Utils.pay, and the payment
                                // result comes back later through onEventMainThread. If data is
                                // missing, object is null and the catch below shows the failure
                                // toast.
                                Utils.pay(getActivity(), object.toString());
                            } else {
                                ToastUtils.showShort(R.string.pay_failure);
                                mBinding.tvButton.setEnabled(true);
                            }
                        } catch (Exception e) {
                            ErrorService.reportError(e);
                            ToastUtils.showShort(R.string.pay_failure);
                            mBinding.tvButton.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are reported and the button is re-enabled for a retry.
                        ErrorService.reportError(e);
                        ToastUtils.showShort(R.string.pay_failure);
                        mBinding.tvButton.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Without this unregister, the bus would keep delivering events to a detached dialog.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread by method-name convention. On failure the button is
     * re-enabled. On success the dialog is dismissed first, then the success activity opens with
     * the original arguments bundle, so it receives the same package data.
     */
    public void onEventMainThread(EventDispatch mEventDispatch) {
        if (mEventDispatch.getType() == EventDispatch.Type.PAY_FAILURE) {
            ToastUtils.showShort(R.string.pay_failure);
            mBinding.tvButton.setEnabled(true);

        } else if (mEventDispatch.getType() == EventDispatch.Type.PAY_SUCCESS) {
            dismissAllowingStateLoss();
            ToastUtils.showShort(R.string.pay_success);
            RouteCenter.navigateToActivityWithParams(getContext(), ActivityGiftPackagePaySuccess.class, getArguments());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_button:
                // The button is disabled before the request so repeated taps cannot start a second
                // order. The failure paths turn it back on.
                mBinding.tvButton.setEnabled(false);
                payOrder();
                break;
            default:
        }
    }
}
