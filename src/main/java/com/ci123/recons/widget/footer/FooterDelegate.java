/*
 * Gives an activity one Footer for a fixed reply type and forwards lifecycle, key, touch,
 * event-bus and result calls to it. The Footer is created in the constructor, but its view is
 * built only in getView. Methods that reach the footer's views need getView to have been called
 * first.
 */
package com.ci123.recons.widget.footer;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ci123.common.imagechooser.ImageWrap;
import com.ci123.recons.widget.footer.service.SendMessage.ReplyType;
import com.ci123.recons.widget.footer.vo.ReplyInfo;

import me.yokeyword.fragmentation.SupportActivity;

public class FooterDelegate {
    private SupportActivity context;
    private Footer footer;
    private ReplyType type;

    public FooterDelegate(SupportActivity context, ReplyType type) {
        this.context = context;
        this.type = type;
        init();
    }

    public Footer getFooter() {
        return footer;
    }

    public void setReply_num(int reply_num) {
        footer.setReply_num(reply_num);
    }

    /**
     * Each given view closes the footer's panel and keyboard on ACTION_UP. Returning false lets
     * the view still handle the touch itself.
     */
    public void setOnTouchListener(View ... views){
        for (View view:views){
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP){
                        footer.resetAll();
                    }
                    return false;
                }
            });
        }
    }

    public void onEventMainThread(ImageWrap.Type I_Type) {
        // Only the Refresh image type triggers a photo refresh. Other types are ignored.
        if (I_Type.getNativeInt() == ImageWrap.Type.Refresh.getNativeInt()){
            footer.photoRefresh();
        }
    }

    private void init() {
        footer=  new Footer(context, type);
    }


    /**
     * Consumes the back key only on release and only while the panel root is visible, closing it
     * instead of leaving the screen. Otherwise it returns false so the activity handles the key.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        //点击返回键
        if (event.getAction() == KeyEvent.ACTION_UP
                &&event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && footer.getPane_root().getVisibility() == View.VISIBLE) {
            footer.resetAll();
            return true;
        }
        return false;
    }

    public View getView() {
        // Inflates a new footer view on every call.
        return footer.dealEverything().getView();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        footer.photoForResult(requestCode, resultCode, data);
    }

    public void dealSend(ReplyInfo info) {
        // Always uses the type given at construction.
        footer.dealSend(info,this.type);
    }

    public void openCamera() {
        footer.openCamera();
    }

    public void loadImages(){
        footer.loadImages();
    }

    public void setEditTextFocus() {
        footer.setEditTextFocuse();
    }


    public void onResume() {
        if (footer != null){
            footer.onResume();
        }
    }
}
