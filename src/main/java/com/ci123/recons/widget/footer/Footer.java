/*
 * Builds a reply footer: a message box with emoji and picture panels, a reply count, and an
 * optional badge. The footer is inflated and wired when dealEverything runs, and every other view
 * method depends on the fields that call fills in. The keyboard and the two panels are switched by
 * the KPSwitch utilities. Camera and permission requests go through MPermissions. Sending is
 * handed to a SendMessage object created per reply. FooterDelegate owns one instance and forwards
 * activity events to it.
 */
package com.ci123.recons.widget.footer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.imagechooser.ImageWrap;
import com.ci123.pregnancy.R;
import com.ci123.recons.RequestCode;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.widget.footer.service.SendMessage;
import com.ci123.recons.widget.footer.service.SendMessage.ReplyType;
import com.ci123.recons.widget.footer.ui.EmojiFace;
import com.ci123.recons.widget.footer.ui.Picture;
import com.ci123.recons.widget.footer.ui.album.TakePhoto;
import com.ci123.recons.widget.footer.ui.view.PaneChildLinearLayout;
import com.ci123.recons.widget.footer.ui.view.PaneRootLinearLayout;
import com.ci123.recons.widget.footer.vo.ReplyInfo;
import com.zhy.m.permission.MPermissions;

import me.yokeyword.fragmentation.SupportActivity;

import q.rorbin.badgeview.QBadgeView;

/**
 * Holds views found by init. Methods that touch them, such as setReply_num, setBadgeNum and
 * photoForResult, need dealEverything to have run first.
 */
public class Footer implements BaseInterface, View.OnClickListener {
    private boolean isLoadedImages = false;
    private SupportActivity context;
    private View footer;
    private View action_layout;
    private PaneRootLinearLayout pane_root;
    private LinearLayout footer_reply;
    private PaneChildLinearLayout footer_pane_face;
    private PaneChildLinearLayout footer_pane_picture;

    private EmojiFace face;
    private     Picture picture;
    private  EditText et_message ;
    private   AppCompatRadioButton btn_face ;
    private   AppCompatRadioButton btn_album ;
    private   AppCompatRadioButton btn_placehold ;
    private   AppImageView btn_take_photo ;
    private TextView btn_send   ;
    private QBadgeView qBadgeView;
    private RadioGroup radioGroup;
    private TextView replyNum;
    /**
     * Chosen at construction. BUILDING_REPLY removes the album and camera buttons and skips the
     * badge. POST_REPLY requests storage permission when the message box gains focus.
     */
    private ReplyType type;


    public Footer(SupportActivity context, ReplyType type) {
        this.context = context;
        this.type = type;
    }

    public ReplyType getType() {
        return type;
    }

    /**
     * A count of zero or more shows the formatted string resource, so zero shows a count of zero.
     * A negative count hides the text.
     */
    public void setReply_num(int reply_num) {
        if(reply_num >= 0){
            replyNum.setVisibility(View.VISIBLE);
            replyNum.setText(String.format(context.getString(R.string.reply_num) , reply_num));
        }
        else {
            replyNum.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseInterface dealEverything() {
        // Inflated with a null parent, so the caller supplies layout params when it adds the
        // returned view. Each call builds a fresh view tree and replaces every field.
        footer = LayoutInflater.from(context).inflate(R.layout.layout_of_footer , null);
        pane_root = (PaneRootLinearLayout) footer.findViewById(R.id.pane_root);
        footer_reply = (LinearLayout) footer.findViewById(R.id.ll_footer_reply);
        init();
        return this;
    }

    private void init() {
        footer_pane_face = (PaneChildLinearLayout) pane_root.findViewById(R.id.ll_footer_face);
        footer_pane_picture = (PaneChildLinearLayout) pane_root.findViewById(R.id.ll_footer_picture);
        action_layout = footer.findViewById(R.id.action_layout);
        radioGroup = (RadioGroup) footer.findViewById(R.id.radioGroup);
        replyNum = (TextView)footer.findViewById(R.id.reply_num);
        // The action bar starts hidden and is shown only when the keyboard or a panel opens.
        action_layout.setVisibility(View.GONE);
        et_message = (EditText) footer_reply.findViewById(R.id.et_message);
        btn_face = (AppCompatRadioButton) footer_reply.findViewById(R.id.btn_face);
        btn_album = (AppCompatRadioButton) footer_reply.findViewById(R.id.btn_album);
        btn_placehold = (AppCompatRadioButton) footer_reply.findViewById(R.id.rb_placehold);
        btn_take_photo = (AppImageView)  footer_reply.findViewById(R.id.btn_take_photo);
        btn_send = (TextView)footer_reply.findViewById(R.id.facelayout_sendreply);
        ViewClickHelper.durationDefault(btn_take_photo,this);
        // For BUILDING_REPLY, qBadgeView is never created, so setBadgeNum does nothing for that
        // type.
        if (type.equals(ReplyType.BUILDING_REPLY)){
            btn_album.setVisibility(View.GONE);
            btn_take_photo.setVisibility(View.GONE);

        }else {
            initBadgeView();
        }
        // Runs before the panels are filled, because the switch utilities need pane_root,
        // et_message and the trigger buttons already found.
        initKPS();
        picture = new Picture(context,this);
        face = new EmojiFace(context);
        face.setEditmessage(et_message);
        // Clearing first leaves the freshly built emoji view as the only child of its pane.
        footer_pane_face.removeAllViews();
        footer_pane_face.addView(face.dealEverything().getView());

        footer_pane_picture.removeAllViews();
        footer_pane_picture.addView(picture.dealEverything().getView());
    }

    public void resetAll() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(pane_root);
    }

    private void initKPS() {
        // When the keyboard shows, the reply count hides, no panel button stays checked, and the
        // action bar appears. When it hides, the bar hides only if no panel took its place, so the
        // bar stays while switching from keyboard to a panel.
        KeyboardUtil.attach(context, pane_root, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (isShowing){
                    replyNum.setVisibility(View.GONE);
                    radioGroup.clearCheck();
                    action_layout.setVisibility(View.VISIBLE);
                }
                if(!isShowing && pane_root.getVisibility() == View.GONE){
                    action_layout.setVisibility(View.GONE);
                }
            }
        });
        // btn_album opens the picture pane and btn_face opens the face pane. Focus leaves the
        // message box when a panel opens and returns when switching back, which keeps the keyboard
        // and a panel from showing together.
        KPSwitchConflictUtil.attach(pane_root, et_message, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(View view, boolean switchToPanel) {
                if (switchToPanel) {
                    et_message.clearFocus();
                } else {
                    et_message.requestFocus();
                }
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(footer_pane_picture, btn_album), new KPSwitchConflictUtil.SubPanelAndTrigger(footer_pane_face, btn_face));
        et_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Storage permission is requested on each focus gain, and only for POST_REPLY.
                if (hasFocus && type.equals(ReplyType.POST_REPLY)) {
                    MPermissions.requestPermissions(context, RequestCode.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
    }

    @Override
    public View getView() {
        return footer ;
    }


    public void openCamera() {
        // Shows a short toast instead of opening when the picture part has no TakePhoto yet.
        if (picture.getTakePhoto() == null){
            Toast.makeText(context, "启动失败,请稍后重试", Toast.LENGTH_SHORT).show();
        }else {
            picture.getTakePhoto().openCamera();
        }
    }

    public void loadImages(){
        if (picture != null){
            // The flag is set only when a Picture exists to load into.
            isLoadedImages = true;
            picture.loadImages();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // This only asks for camera permission. Opening the camera is left to openCamera.
            case R.id.btn_take_photo:
                if (context != null){
                    MPermissions.requestPermissions(context,RequestCode.CAMERA,Manifest.permission.CAMERA);
                }
                break;
            default:break;
        }
    }

    void initBadgeView(){
        qBadgeView = new QBadgeView(context);
        qBadgeView.bindTarget(btn_placehold)
                .setBadgeBackgroundColor(Color.parseColor("#FFB800"))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(1,true)
                .setShowShadow(false)
                .setBadgeTextSize(9,true);
    }

    /**
     * Clears the badge and reloads the picture panel once a reply has gone out.
     */
    public void dealAfterSend(){
        setBadgeNum(0);
        picture.refresh();
    }

    public void setBadgeNum(int badgeNumber){
        if (qBadgeView != null){
            // Any count above zero is shown on the badge. Zero or a negative count hides it.
            if (badgeNumber > 0){
                qBadgeView.setBadgeNumber(badgeNumber);
            }else {
                qBadgeView.hide(false);
            }
        }
    }

    private TakePhoto getTakePhoto(){
        return picture.getTakePhoto();
    }

    public void photoRefresh() {
        if (getTakePhoto() != null){
            getTakePhoto().refresh();
        }
    }
    //拍照时是图片处理逻辑 , 交由 TakePhoto 类 处理,
    public void photoForResult(int requestCode, int resultCode, Intent data) {
        // Only results whose request code equals the camera type's native int are handled. Any
        // other code is ignored here.
        if(requestCode == ImageWrap.Type.Camera.getNativeInt()){
            // Checks the album button, shows the pane, the action bar and the picture panel before
            // TakePhoto gets the result, so the new photo lands in a visible panel.
            radioGroup.check(R.id.btn_album);
            pane_root.setVisibility(View.VISIBLE);
            action_layout.setVisibility(View.VISIBLE);
            KPSwitchConflictUtil.showPanel(footer_pane_picture);
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
    }

    public KPSwitchPanelLinearLayout getPane_root() {
        return pane_root;
    }

    public void dealSend(ReplyInfo info, ReplyType type) {
        String nickName = info.getNickname();
        // When the target has a nickname, the hint becomes a fixed label followed by that
        // nickname. An empty or null nickname keeps the current hint.
        if(!TextUtils.isEmpty(nickName)){
            et_message.setHint("回复"+info.getNickname());
        }
        // Builds a SendMessage for this reply target and type, bound to the message box and send
        // button, and starts it. A new one is made on every call.
        SendMessage.Factory.create(et_message, btn_send, info, type, this).deal();
    }

    /**
     * Same effect as resetAll: closes whichever of the panel or keyboard is open.
     */
    public void hidePane() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(pane_root);
    }

    /**
     * Opens the keyboard through the switch utility so any open panel is closed in step.
     */
    public void setEditTextFocuse() {
        KPSwitchConflictUtil.showKeyboard(pane_root, et_message);
    }

    public void onResume() {
        if(picture != null ){
            picture.onResume();
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return  context.getSupportFragmentManager();
    }
}
