// Stand-in for BasePopup 1.x (razerdp.basepopup.BasePopupWindow): a full-screen popup over an activity, built on
// android.widget.PopupWindow. The subclass makes its view (onCreatePopupView, called from this constructor), names the
// part that is animated in (initAnimaView, initShowAnimation) and the part whose taps close the popup
// (getClickToDismissView). Only the members the app uses.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Activity mContext;
    private final PopupWindow mPopupWindow;
    private final View mPopupView;
    private final View mAnimaView;

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (mAnimaView != null) {
            mAnimaView.setClickable(true);
        }
    }

    /** The popup's whole view. */
    public abstract View onCreatePopupView();

    /** The part of the popup view that the show animation moves (null: none). */
    public abstract View initAnimaView();

    /** Animation played on initAnimaView() when the popup shows (null: none). */
    protected abstract Animation initShowAnimation();

    /** Taps on this view close the popup (null: none). */
    public abstract View getClickToDismissView();

    public Context getContext() {
        return mContext;
    }

    public void showPopupWindow() {
        View anchor = mContext.getWindow().getDecorView();
        mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        Animation animation = initShowAnimation();
        if (animation != null && mAnimaView != null) {
            mAnimaView.clearAnimation();
            mAnimaView.startAnimation(animation);
        }
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
