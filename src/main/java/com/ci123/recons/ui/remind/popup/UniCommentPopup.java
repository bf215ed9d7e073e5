/*
 * Shows an action menu for one comment on top of BasePopupWindow, with reply, share, copy, report,
 * delete and admin entries. Before showing it, callers set the comment, a listener and optionally
 * a position. showPopupWindow chooses which of report, delete and admin are visible from the
 * current user's admin flag and from whether the comment's userId matches the current user. Each
 * tap passes the stored comment to the matching listener method and then dismisses the popup.
 */
package com.ci123.recons.ui.remind.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.PopupCommentOpBinding;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.vo.user.UserController;

import razerdp.basepopup.BasePopupWindow;

public class UniCommentPopup extends BasePopupWindow implements View.OnClickListener {


    /**
     * This is the comment handed to every callback. When it is null, showPopupWindow treats the
     * user as not the author and shows report.
     */
    private UniComment comment;

    public void setComment(UniComment comment) {
        this.comment = comment;
    }

    /**
     * Only stored and returned for the caller; nothing in this class reads it.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Receives the six menu actions. When it is null, a tap only dismisses the popup.
     */
    private UniCommentPopUpClickListener uniCommentPopUpClickListener;

    public void setUniCommentPopUpClickListener(UniCommentPopUpClickListener uniCommentPopUpClickListener) {
        this.uniCommentPopUpClickListener = uniCommentPopUpClickListener;
    }

    public UniCommentPopup(Activity context) {
        super(context);
        bindEvent();
    }

    @Override
    protected Animation initShowAnimation() {
        // Returning null means this class supplies no show animation of its own.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // The base popup uses this view as the area whose taps dismiss it.
        return binding.layoutPopup;
    }

    private PopupCommentOpBinding binding;

    @Override
    public View onCreatePopupView() {
        // Every member that dereferences binding depends on this assignment having already run.
        binding = PopupCommentOpBinding.inflate(LayoutInflater.from(getContext()));
        binding.setOp("");
        return binding.getRoot();
    }

    @Override
    public View initAnimaView() {
        return binding.layoutAnim;
    }

    private void bindEvent() {
        // Buttons get listeners only if binding already exists when the constructor runs. If it is
        // still null, no entry is wired, and taps never reach onClick.
        if (binding != null) {
            ViewClickHelper.durationDefault(binding.txtOpReply,this);
            ViewClickHelper.durationDefault(binding.txtOpShare,this);
            ViewClickHelper.durationDefault(binding.txtOpCopy,this);
            ViewClickHelper.durationDefault(binding.txtOpReport,this);
            ViewClickHelper.durationDefault(binding.txtOpDelete,this);
            ViewClickHelper.durationDefault(binding.txtOpAdmin,this);
        }
    }


    @Override
    public void showPopupWindow() {
        // The visibility changes come after the base show call, so they apply to the view that is
        // already displayed.
        super.showPopupWindow();

        // Admins get the admin entry and never delete or report, whoever wrote the comment.
        if (UserController.instance().getUserIsAdmin().get()) {
            binding.txtOpDelete.setVisibility(View.GONE);
            binding.txtOpReport.setVisibility(View.GONE);
            binding.txtOpAdmin.setVisibility(View.VISIBLE);
        } else {
            binding.txtOpAdmin.setVisibility(View.GONE);

            // A non-admin who authored the comment sees delete. Everyone else sees report. The
            // match uses equals on comment.userId against the current user id.
            if (comment != null && comment.userId.equals(UserController.instance().getUserId())) {
                binding.txtOpReport.setVisibility(View.GONE);
                binding.txtOpDelete.setVisibility(View.VISIBLE);
            } else {
                binding.txtOpReport.setVisibility(View.VISIBLE);
                binding.txtOpDelete.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Each known id forwards the stored comment and then dismisses the popup. Any other id
        // does nothing and leaves the popup open.
        switch (v.getId()) {
            case R.id.txt_op_copy:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.copyCallBack(comment);
                }
                dismiss();
                break;
            case R.id.txt_op_delete:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.deleteCallBack(comment);
                }
                dismiss();
                break;
            case R.id.txt_op_reply:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.replyCallBack(comment);
                }
                dismiss();
                break;
            case R.id.txt_op_report:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.reportCallBack(comment);
                }
                dismiss();
                break;
            case R.id.txt_op_share:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.shareCallBack(comment);
                }
                dismiss();
                break;
            case R.id.txt_op_admin:
                if (uniCommentPopUpClickListener != null) {
                    uniCommentPopUpClickListener.adminCallBack(comment);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Each method receives whatever comment the popup holds at the moment of the tap, which may be
     * null.
     */
    public interface UniCommentPopUpClickListener {
        void replyCallBack(UniComment comment);

        void shareCallBack(UniComment comment);

        void copyCallBack(UniComment comment);

        void reportCallBack(UniComment comment);

        void deleteCallBack(UniComment comment);

        void adminCallBack(UniComment comment);
    }
}
