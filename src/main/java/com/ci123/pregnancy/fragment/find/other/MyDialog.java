/*
 * A themed dialog whose header, content area and footer come from the my_dialog layout, with the
 * content area filled by the setMy... methods. Each of those methods inflates or builds a view and
 * appends it, so calling several stacks them in call order. The constructor inflates the layout,
 * looks up the views and sizes the box, so setters work straight away. Buttons and list items each
 * dismiss the dialog first and then forward the event to the single registered listener.
 * dialogWhell holds the picker added last, and getTimeString and getPickerString read it back.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pickers.DatePickerWheel;
import com.ci123.pickers.JudgeDate;
import com.ci123.pickers.ScreenInfo;
import com.ci123.pregnancy.R;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyDialog extends Dialog {
    private TextView title;
    private LinearLayout contView;
    public Button dialogOk;
    public Button dialogCancle;
    private LinearLayout dialogHeader;
    private LinearLayout dialogFooter;
    private LayoutInflater layoutInflater;
    private LinearLayout dialogBox;
    /**
     * Receives both OK and cancel clicks through one callback, so the receiver tells the buttons
     * apart by the view it is passed.
     */
    private MyDialogClickListener myDialogClickListener;
    private MyDialogItemClickListener myDialogItemClickListener;
    /**
     * Assigned only by setMyEditer; until then it is null, and the button listeners pass that null
     * on.
     */
    public EditText dialogEdit;
    public ListView dialogItems;
    /**
     * Replaced by every picker setter, so when several pickers are added, only the last one is
     * read by the getters.
     */
    public DatePickerWheel dialogWhell;
    private Context context;

    public void setMyDialogClickListener(MyDialogClickListener myDialogClickListener) {
        this.myDialogClickListener = myDialogClickListener;
    }

    public void setMyDialogItemClickListener(MyDialogItemClickListener myDialogItemClickListener) {
        this.myDialogItemClickListener = myDialogItemClickListener;
    }

    public interface MyDialogClickListener {
        /**
         * view is the button pressed; dialogEdit is the edit field, or null when setMyEditer was
         * never called.
         */
        void onClick(View view,TextView dialogEdit);
    }

    public interface MyDialogItemClickListener {
        void onItemClick(AdapterView<?> parent, View view,int position, long id);
    }

    /**
     * Order matters: the content view must be set before initViews looks up its children, and
     * initWidth resizes the box that initViews found.
     */
    public MyDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setContentView(R.layout.my_dialog);
        initViews();
        initWidth();
    }

    private void initViews(){
        setCanceledOnTouchOutside(true);
        title = (TextView) findViewById(R.id.dialog_title);
        dialogBox = (LinearLayout) findViewById(R.id.dialog_box);
        dialogHeader = (LinearLayout) findViewById(R.id.dialog_header);
        dialogFooter = (LinearLayout) findViewById(R.id.dialog_footer);
        contView = (LinearLayout) findViewById(R.id.dialog_cont);
        dialogOk = (Button) findViewById(R.id.dialog_ok);
        dialogCancle = (Button) findViewById(R.id.dialog_cancle);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, so any work in the listener
                // happens after dismissal.
                dismiss();
                myDialogClickListener.onClick(v,dialogEdit);
            }
        });

        dialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                myDialogClickListener.onClick(v,dialogEdit);
            }
        });
    }

    private void initWidth() {
        // Box width is the display width less 60dp; e.g. a 1080px display at density 3 gives 1080
        // - 180 = 900px.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        dialogBox.getLayoutParams().width = width - ConvertUtils.dp2px(60);
        dialogBox.requestLayout();
    }

    /* 设置标题 */
    public void setMyTitle(String str){
        title.setText(str);
    }

    public void setMyTitleStyle(int size,String color){
        // setTextSize(float) treats size as sp; color must be a string Color.parseColor accepts,
        // such as "#RRGGBB", or it throws IllegalArgumentException.
        title.setTextSize(size);
        title.setTextColor(Color.parseColor(color));
    }

    /* 设置组件布局 */
    public void setMyView(View view){
        // Appends rather than replaces, so repeated calls stack views in the content area.
        contView.addView(view);
    }

    /* 设置确认取消文字按钮 */
    public void setDialogOkText(String str){
        dialogOk.setText(str);
    }
    public void setDialogCancelText(String str){
        dialogCancle.setText(str);
    }

    /* 显示滚轮*/
    /* 单一滚轮 */
    public void setMyStringPickerWithOne(Activity acy, String unitStr, int initNum, int[] startAndEnd){
        // The wheel is given the activity's screen height before it is initialised, and its
        // inflated view is appended to the content area.
        View view = layoutInflater.inflate(R.layout.stringpicker1, null);
        ScreenInfo screenInfo = new ScreenInfo(acy);
        dialogWhell = new DatePickerWheel(view);
        dialogWhell.screenheight = screenInfo.getHeight();
        dialogWhell.initStringPickerWithOne(unitStr,initNum,startAndEnd);
        contView.addView(view);
    }
    /* 双滚轮 */
    public void setMyStringPickerWithTow(Activity acy, String[] unitStrs, int[] initNums, int[] startAndEndFirst, int[] startAndEndSecond){
        View view = layoutInflater.inflate(R.layout.stringpicker2, null);
        ScreenInfo screenInfo = new ScreenInfo(acy);
        dialogWhell = new DatePickerWheel(view);
        dialogWhell.screenheight = screenInfo.getHeight();
        dialogWhell.initStringPickerWithTow(unitStrs,initNums,startAndEndFirst,startAndEndSecond);
        contView.addView(view);
    }

    /* 时间选择 yyyy-MM-dd */
    /**
     * @param acy : 用于获取屏幕高度的 Activity
     * @param time : 最初显示的时间，格式：yyyy-MM-dd，格式不符时显示当天
     */
    @SuppressLint("SimpleDateFormat")
    public void setMyTimePicker(Activity acy, String time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        View view = layoutInflater.inflate(R.layout.timepicker, null);
        ScreenInfo screenInfo = new ScreenInfo(acy);
        dialogWhell = new DatePickerWheel(view);
        dialogWhell.screenheight = screenInfo.getHeight();
        int year,month,day;
        Calendar calendar = Calendar.getInstance();
        // If JudgeDate rejects time, or parsing throws, calendar keeps the current instant, so the
        // wheel opens on today.
        if(JudgeDate.isDate(time, "yyyy-MM-dd")){
            try {
                calendar.setTime(sdf.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), and that value reaches initDateTimePicker
        // unchanged; DATE below is the day of the month.
        month=calendar.get(Calendar.MONTH);
        day=calendar.get(Calendar.DATE);
        dialogWhell.initDateTimePicker(year,month,day);
        contView.addView(view);
    }
    /* 格式化后的时间 */
    @SuppressLint("SimpleDateFormat")
    public String getTimeString(){
        // Round-trips the wheel string through yyyy-MM-dd to normalise it; e.g. "2020-1-5" parses
        // leniently and comes back as "2020-01-05".
        String dateStr = dialogWhell.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(dateStr, pos);
        return formatter.format(strtodate);
    }

    /* 滚轮数字 */
    public String getPickerString(){
        // Reads whichever picker was added last through dialogWhell.
        return dialogWhell.getValueString();
    }

    /* 设置文本 */
    public void setMyText(String string){
        // Always hides the header, so a title set with setMyTitle is not shown; the two-argument
        // overload can keep it.
        dialogHeader.setVisibility(View.GONE);
        View view = layoutInflater.inflate(R.layout.dialog_text,null);
        TextView dialogText = (TextView) view.findViewById(R.id.dialog_text);
        dialogText.setText(string);
        contView.addView(view);
    }
    /**
     * Unlike the one-argument version, this one can show the header again after an earlier call
     * hid it.
     */
    public void setMyText(String string,boolean showTitle){
        if(showTitle){
            dialogHeader.setVisibility(View.VISIBLE);
        }else {
            dialogHeader.setVisibility(View.GONE);
        }

        View view = layoutInflater.inflate(R.layout.dialog_text,null);
        TextView dialogText = (TextView) view.findViewById(R.id.dialog_text);
        dialogText.setText(string);
        contView.addView(view);
    }

    /* 隐藏dialog头部 */
    public void hideHeader(){
        dialogHeader.setVisibility(View.GONE);
    }

    /* 隐藏Footer */
    public void hideFooter(){
        dialogFooter.setVisibility(View.GONE);
    }

    /* 设置编辑框 */
    public void setMyEditer(String content){
        View view = layoutInflater.inflate(R.layout.dialog_edit, null);
        dialogEdit = (EditText) view.findViewById(R.id.dialog_edit);
        dialogEdit.setText(content);
        // Puts the cursor after the existing text; content must not be null because its length is
        // read.
        dialogEdit.setSelection(content.length());
        contView.addView(view);
        /* 弹出软键盘 */
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /* 设置菜单 */
    public void setMyItems(String[] items){
        // A menu has neither header nor footer, so it closes through an item tap or a touch
        // outside (set in initViews).
        dialogHeader.setVisibility(View.GONE);
        dialogFooter.setVisibility(View.GONE);
        dialogItems = new ListView(context);
        dialogItems.setDivider(context.getResources().getDrawable(R.color.dialog_pressed));
        // Draws a 1px divider in the dialog_pressed colour between items.
        dialogItems.setDividerHeight(1);
        dialogItems.setAdapter(new ArrayAdapter<String>(context, R.layout.dialog_item, items));
        contView.addView(dialogItems);

        dialogItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before forwarding, matching the button listeners;
                // myDialogItemClickListener is the only receiver.
                dismiss();
                myDialogItemClickListener.onItemClick(parent,view,position,id);
            }
        });
    }

    /* 显示dialog*/
    public static void showDefaultDialog(Context context,String content,MyDialogClickListener myDialogClickListener){
        // Builds a text-only dialog with the header hidden; both buttons reach the same listener.
        MyDialog myDialog = new MyDialog(context,R.style.myDialog);
        myDialog.setMyText(content);
        myDialog.setMyDialogClickListener(myDialogClickListener);
        myDialog.show();
    }
}
