/*
 * Dialog that shows one bitmap in an image view and treats a tap on the image as its only action.
 * Views are bound in onCreate, so loadData must follow show(). A tap either hands control to the
 * caller's OnClickListener or, when none is set, closes the dialog.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;

public class DialogSimpleImageView extends Dialog {
    @BindView(R.id.iv_from_internet)
    ImageView iv_from_internet;

    public DialogSimpleImageView(Context context) {
        this(context, R.style.Style_Suggestion_Dialog);
    }

    private OnClickListener mOnClickListener = null;
    private Context context;

    @OnClick(R.id.iv_from_internet)
    @Optional
    public void click() {
        // A set listener replaces the default close, so the dialog stays open unless the listener
        // dismisses it.
        if(mOnClickListener != null){
            mOnClickListener.onClick();
        } else {
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_simple_image_view);
        ButterKnife.bind(this);
    }

    public DialogSimpleImageView(Context context, int themeResId) {
        super(context, R.style.Style_Suggestion_Dialog);
        this.context = context;
    }

    public static DialogSimpleImageView instanceFavourableCommentDialog(Context context){
        return new DialogSimpleImageView(context);
    }
    /**
     * Call this only after show(), because iv_from_internet is bound in onCreate and is null
     * before then; a null onClickListener keeps the tap-to-close behaviour.
     */
    public void loadData(Bitmap bitmap, OnClickListener onClickListener){
        iv_from_internet.setImageBitmap(bitmap);
        this.mOnClickListener = onClickListener;
    }
    public interface OnClickListener {
        void onClick();
    };
}
