/*
 * Shows a five-entry menu of report reasons for one comment on top of BasePopupWindow. Callers set
 * the comment and a listener and then show the popup. A tap on an entry passes the stored comment
 * to the listener's report method with the same number, then dismisses the popup. Every entry
 * always stays visible, and showPopupWindow adds nothing to the base call.
 */
package com.ci123.recons.ui.remind.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.PopupCommentReportBinding;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.unicomment.UniComment;

import razerdp.basepopup.BasePopupWindow;

public class UniCommentReportPopup extends BasePopupWindow implements View.OnClickListener {


    /**
     * Forwarded unchanged to the chosen report method. It may be null if setComment was never
     * called.
     */
    private UniComment comment;

    public void setComment(UniComment comment) {
        this.comment = comment;
    }

    /**
     * Held only for the caller; this class never reads it.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * If it is null, tapping a reason just dismisses the popup.
     */
    private UniCommentReportPopUpClickListener uniCommentPopUpClickListener;

    public void setUniCommentReportPopUpClickListener(UniCommentReportPopUpClickListener uniCommentPopUpClickListener) {
        this.uniCommentPopUpClickListener = uniCommentPopUpClickListener;
    }

    public UniCommentReportPopup(Activity context) {
        super(context);
        bindEvent();
    }

    @Override
    protected Animation initShowAnimation() {
        // No show animation is supplied from here.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // Taps on this layout dismiss the popup through the base class.
        return binding.layoutReportPopup;
    }

    private PopupCommentReportBinding binding;

    @Override
    public View onCreatePopupView() {
        // The click-to-dismiss view, the animated view and bindEvent all read the binding made
        // here.
        binding = PopupCommentReportBinding.inflate(LayoutInflater.from(getContext()));
        binding.setOp("");
        return binding.getRoot();
    }

    @Override
    public View initAnimaView() {
        return binding.layoutReportAnim;
    }

    private void bindEvent() {
        // The five reasons are wired only if binding is set before the constructor's bindEvent
        // call. Otherwise no entry gets a listener.
        if (binding != null) {
            ViewClickHelper.durationDefault(binding.txtReport1,this);
            ViewClickHelper.durationDefault(binding.txtReport2,this);
            ViewClickHelper.durationDefault(binding.txtReport3,this);
            ViewClickHelper.durationDefault(binding.txtReport4,this);
            ViewClickHelper.durationDefault(binding.txtReport5,this);
        }
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        // The numeric suffix of each view id matches the listener method it calls: txt_report_3
        // leads to report3. Unknown ids are ignored, and the popup stays open.
        switch (v.getId()) {
            case R.id.txt_report_1:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.report1(comment);
                }
                dismiss();
                break;
            case R.id.txt_report_2:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.report2(comment);
                }
                dismiss();
                break;
            case R.id.txt_report_3:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.report3(comment);
                }
                dismiss();
                break;
            case R.id.txt_report_4:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.report4(comment);
                }
                dismiss();
                break;
            case R.id.txt_report_5:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.report5(comment);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The reasons are identified only by number. Each receives the comment held at tap time.
     */
    public interface UniCommentReportPopUpClickListener {
        void report1(UniComment comment);

        void report2(UniComment comment);

        void report3(UniComment comment);

        void report4(UniComment comment);

        void report5(UniComment comment);
    }
}
