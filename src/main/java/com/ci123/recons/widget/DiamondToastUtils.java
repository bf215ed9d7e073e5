/*
 * Shows diamond messages either as a single centered toast with a custom layout or as a snackbar
 * on the top activity. The toast and its text view are static, created on the first call and
 * reused afterwards, so later calls only replace the text and show again. Both static fields must
 * stay paired, because the text view belongs to the toast's view.
 */
package com.ci123.recons.widget;

import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.SnackbarHelper;
import com.ci123.recons.vo.DiamondBean;

public class DiamondToastUtils {
    private static Toast toast = null;
    private static TextView txt_content;

    private DiamondToastUtils() {
    }

    /**
     * 弹出短时间的Toast消息
     *
     * @param string 需要弹出的内容
     */
    public static void showShort(String string) {
        // A plain string becomes the bean's reason, but the toast shows the bean's toString, so
        // the text displayed depends on DiamondBean.
        DiamondBean bean = new DiamondBean();
        bean.reason = string;
        showShort(bean);
    }

    /**
     * 弹出短时间的Toast消息
     *
     * @param diamondBean 需要弹出的内容
     */
    public static void showShort(DiamondBean diamondBean) {
        // The layout is inflated with the application context, not an activity, so the cached
        // toast does not hold any activity.
        if (toast == null) {
            toast = new Toast(CiApplication.getInstance());
            toast.setGravity(Gravity.CENTER, 0, 0);
            View view = LayoutInflater.from(CiApplication.getInstance()).inflate(R.layout.dialog_diamond, null);
            txt_content = (TextView) view.findViewById(R.id.content);
            txt_content.setText(diamondBean.toString());
            toast.setView(view);
        } else {
            txt_content.setText(diamondBean.toString());
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * snack显示消息
     *
     * @param diamondBean
     */
    public static void showSnake(DiamondBean diamondBean) {

        // The snackbar appears only when there is a top activity, the bean is non-null and
        // isObtain is true. It shows the reason on the activity's content view; in every other
        // case nothing is shown.
        if (ActivityUtils.getTopActivity() != null) {
            if (diamondBean != null) {
                if (diamondBean.isObtain) {
                    SnackbarHelper.showSnackbar(ActivityUtils.getTopActivity().findViewById(android.R.id.content), diamondBean.reason, Snackbar.LENGTH_SHORT, CiApplication.getInstance().getResources().getColor(R.color.common_base));
                }
            }
        }
    }
}
