/*
 * Shows a privacy-consent dialog that cannot be cancelled, with two agreement links in its body
 * and in its checkbox label, and reports the user's choice to an IDialogStatus. The static show
 * adds a new instance through a fragment transaction and stores the callback on it. The lifecycle
 * then inflates the layout, applies the centered style and turns each HTML link into an IURLSpan
 * with no underline. The checkbox row flips isAgree, which gates the agree button: agreeing saves
 * a flag and calls onPositive, declining calls onNegative, and both dismiss first.
 */
package com.ci123.pregnancy.view.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.IURLSpan;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.base.IDialogStatus;

public class DialogPrivacyPolicy extends DialogFragment implements View.OnClickListener {
    /**
     * Set only by show and never restored, so a dialog the system recreates has no listener;
     * onClick checks for null before each call.
     */
    private IDialogStatus mIDialogStatus;
    /**
     * Checkbox state, unchecked on every new instance and not saved across recreation, which
     * matches the freshly inflated icon.
     */
    private boolean isAgree = false;
    private ImageView ivAgree = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_privacy_policy, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog window is built, or the theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Center_Dialog);
        // Back presses and outside taps cannot close the dialog, so it only closes through the
        // agree or disagree buttons.
        setCancelable(false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_privacy_content);
        TextView tvAgreeCheck = (TextView) view.findViewById(R.id.tv_agree_check);
        ivAgree = (ImageView) view.findViewById(R.id.iv_agree);
        view.findViewById(R.id.tv_agree).setOnClickListener(this);
        view.findViewById(R.id.tv_disagree).setOnClickListener(this);
        view.findViewById(R.id.ll_check_container).setOnClickListener(this);

        // Without LinkMovementMethod the TextView would not pass taps on to the link spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        String content =
                "<html>" + "\n" +
                        "晨星孕育提醒是为亿万妈妈提供专业知识和服务的平台。为了给您提供更贴心和个性化的服务，在您使用孕育提醒时，我们可能会获取部分必要信息，以提供基本服务。" + "<br/>" + "\n" +
                        "1、我们会通过《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的权利。" + "<br/>" + "\n" +
                        "2、为方便您管理交流范围，您可以灵活选择发表公开贴或私密日记。" + "<br/>" + "\n" +
                        "我们非常重视您的个人信息保护，关于个人信息手机和使用的详细信息，您可以点击查阅<font color=\"#187ED3\">" +
                        "<a href=\"https://app.example/userServeAgreement?titlebar=0\">" + "《用户协议》</a></font>与<font color=\"#187ED3\"><a href=\"https://app.example/terms?titlebar=0\">《隐私政策》</a></font>进行了解。" + "\n" +
                        "</html>";

        // Replace the default link spans with IURLSpan without underline
        SpannableString spannableString = new SpannableString(Html.fromHtml(content));
        // The range end is the raw HTML length, which is longer than the parsed text once the tags
        // are stripped, so the query reaches every span fromHtml produced.
        URLSpan[] urlSpans = spannableString.getSpans(0, content.length(), URLSpan.class);
        for (URLSpan urlSpan: urlSpans) {
            String url = urlSpan.getURL();
            IURLSpan imurlSpan = new IURLSpan(url);
            imurlSpan.setUnderlineText(false);
            int start = spannableString.getSpanStart(urlSpan);
            int end = spannableString.getSpanEnd(urlSpan);
            // The old span is removed before the replacement is set over the same start and end,
            // so each link keeps a single clickable span. EXCLUSIVE_EXCLUSIVE keeps text inserted
            // at either edge out of the link.
            spannableString.removeSpan(urlSpan);
            spannableString.setSpan(imurlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannableString);

        tvAgreeCheck.setMovementMethod(LinkMovementMethod.getInstance());

        content =
                "<html>" +  "同意<font color=\"#187ED3\">" +
                        "<a href=\"https://app.example/userServeAgreement?titlebar=0\">" + "《用户协议》</a></font>和<font color=\"#187ED3\"><a href=\"https://app.example/terms?titlebar=0\">《隐私政策》</a></font>" + "</html>";

        // Same span replacement as above, done for the shorter label beside the checkbox.
        SpannableString spannableString2 = new SpannableString(Html.fromHtml(content));
        URLSpan[] urlSpans2 = spannableString2.getSpans(0, content.length(), URLSpan.class);
        for (URLSpan urlSpan: urlSpans2) {
            String url = urlSpan.getURL();
            IURLSpan imurlSpan = new IURLSpan(url);
            imurlSpan.setUnderlineText(false);
            int start = spannableString2.getSpanStart(urlSpan);
            int end = spannableString2.getSpanEnd(urlSpan);
            spannableString2.removeSpan(urlSpan);
            spannableString2.setSpan(imurlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvAgreeCheck.setText(spannableString2);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                // Agree is refused with a toast until the checkbox row has been tapped an odd
                // number of times.
                if (!isAgree) {
                    ToastUtils.showShort("请先勾选同意按钮");
                } else {
                    // The consent flag is written asynchronously before dismissing; declining
                    // writes nothing, so any stored value stays as it was.
                    SharedPreferenceHelper.putBooleanAsync("has_agree_privacy", true);
                    dismissAllowingStateLoss();
                    if (null != mIDialogStatus) {
                        mIDialogStatus.onPositive();
                    }
                }
                break;
            case R.id.tv_disagree:
                dismissAllowingStateLoss();
                if (null != mIDialogStatus) {
                    mIDialogStatus.onNegative();
                }
                break;
            case R.id.ll_check_container:
                isAgree = !isAgree;
                // The icon follows the new state: selected3x when checked, icon_tool_added when
                // unchecked.
                ivAgree.setImageResource(isAgree ? R.drawable.selected3x :  R.drawable.icon_tool_added);
                break;
        }
    }

    /**
     * Builds the dialog, hands it the callback and commits with state loss allowed, so a call made
     * after the activity has saved its state still shows the dialog instead of throwing, though
     * that transaction can be lost on restore. The tag is the class's simple name.
     */
    public static void show(FragmentManager fm, IDialogStatus iDialogStatus) {
        FragmentTransaction ft = fm.beginTransaction();
        DialogPrivacyPolicy dialog = new DialogPrivacyPolicy();
        dialog.mIDialogStatus = iDialogStatus;
        ft.add(dialog, DialogPrivacyPolicy.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }

}
