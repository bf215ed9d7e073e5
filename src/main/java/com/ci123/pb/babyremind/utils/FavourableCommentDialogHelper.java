/*
 * Shows the favourable-comment dialog once. A static flag caches the stored preference after the
 * first call. Once the dialog is shown, both the flag and the preference are set, so later calls
 * do nothing.
 */
package com.ci123.pb.babyremind.utils;

import android.content.Context;

import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.view.DialogDayBusiness;

public class FavourableCommentDialogHelper {
    // 0: not yet checked, 1: may show, -1: already shown
    private static int canPoup = 0;
    public static void dealFavourableCommentDialog(Context context){
        if (canPoup != -1) {
            if (canPoup == 0) {
                // Only the first call reads the preference. Later calls reuse the cached flag.
                canPoup = SharedPreferenceHelper.getBoolean("has_show_favourable_comment_dialog", false) ? -1 : 1;
            }
            if (canPoup == 1) {
                DialogDayBusiness.instanceFavourableCommentDialog(context).show();
                canPoup = -1;
                SharedPreferenceHelper.putBoolean("has_show_favourable_comment_dialog", true);
            }
        }
    }
}
