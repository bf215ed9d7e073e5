/*
 * Models one entry of a feedback chat: a time tip, left or right text, or an FAQ card. The whole
 * conversation is kept as a serialized List<Message> in a file named Message under the app's files
 * directory. DeserializeMessage reads that list. When the file is missing, empty or unreadable, it
 * builds a starter list of a greeting, the FAQ card and a time stamp instead. Both serialize
 * methods load the list, drop its last entry and append new messages. They then add a fresh time
 * entry and rewrite the file, so each write ends the list with a time message.
 */
package com.ci123.pregnancy.bean;

import android.content.Context;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.util.WorkTimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Message implements Serializable {
    private static final transient String NAME = "Message";
    /**
     * A fixed id keeps earlier saved files readable after recompiling; changing it makes reads
     * fail, which DeserializeMessage turns into the starter list.
     */
    private static final long serialVersionUID = 8122792020584853856L;

    /**
     * These constants are the values stored in type and tell a renderer which kind of entry it
     * holds.
     */
    public static final transient int VALUE_TIME_TIP = 0;
    public static final transient int VALUE_LEFT_TEXT = 1;
    public static final transient int VALUE_RIGHT_TEXT = 2;
    public static final transient int VALUE_TIME_FAQ = 3;
    /**
     * Every FAQ message points at this one shared list; serialization writes its contents into the
     * file along with the message.
     */
    private static List<FaqPoly> FAQ = new ArrayList<>();

    static {
        FAQ.add(new FaqPoly("发表内容被删除？被禁言？", R.string.faq_1));
        FAQ.add(new FaqPoly("计算/修改预产期、切换状态", R.string.faq_2));
        FAQ.add(new FaqPoly("如何删除发表？", R.string.faq_3));
        FAQ.add(new FaqPoly("钻石有什么用？怎么获得钻石？", R.string.faq_4));
        FAQ.add(new FaqPoly("重新登录后日记或发帖找不到", R.string.faq_5));
        FAQ.add(new FaqPoly("注销、绑定或解绑账号", R.string.faq_6));
        FAQ.add(new FaqPoly("提问后多久回答/退款？语音播放没声音？", R.string.faq_7));
        FAQ.add(new FaqPoly("广告投放、商务合作", R.string.faq_8));
    }

    private int type;
    private String value;
    private List<FaqPoly> faqPolies;

    public List<FaqPoly> getFaqPolies() {
        return faqPolies;
    }

    public void setFaqPolies(List<FaqPoly> faqPolies) {
        this.faqPolies = faqPolies;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private static Message createDefaultMessage(Context context) {
        Message mMessage = new Message();
        mMessage.setType(VALUE_LEFT_TEXT);
        // The greeting text depends on whether the current moment falls in working time according
        // to WorkTimeUtil.
        if (WorkTimeUtil.isWorkTime(new Date())) {
            mMessage.setValue(context.getString(R.string.label_feedback_tip_in_work));
        } else {
            mMessage.setValue(context.getString(R.string.label_feedback_tip_out_work));
        }
        return mMessage;
    }

    private static Message createFAQMessage(Context context) {
        Message mMessage = new Message();
        mMessage.setType(VALUE_TIME_FAQ);
        mMessage.setFaqPolies(FAQ);
        return mMessage;
    }


    public static Message createTimeMessage(Context context) {
        Message mMessage = new Message();
        mMessage.setType(VALUE_TIME_TIP);
        // The time tip holds the current local time formatted to the second.
        mMessage.setValue(DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")));
        return mMessage;
    }

    //序列化信息：追加新消息，并以时间信息结尾
    public static void SerializeMessages(Context context, List<Message> newMessages) {
        File file;
        try {
            file = new File(Utils.getFilesDir(context) + File.separator + NAME);
            List<Message> Messages;
            //反序列化静态缓存的msg对象
            Messages = Message.DeserializeMessage(context);

            //移除最后一项，时间
            Messages.remove(Messages.size() - 1);

            //添加用户msg
            Messages.addAll(newMessages);
            //添加当前时间msg
            Messages.add(Message.createTimeMessage(context));

            //正式序列化
            ObjectOutputStream oo = new ObjectOutputStream(new FileOutputStream(file));
            // This overwrites the file with the whole list. A stored [greeting, FAQ, time] plus
            // two new messages becomes [greeting, FAQ, msg1, msg2, time].
            oo.writeObject(Messages);
            oo.close();
        } catch (IOException e) {
            // I/O failures are only printed, so callers get no signal that nothing was saved.
            e.printStackTrace();
        }
    }

    //序列化信息：追加当前消息，并以时间信息结尾
    public void SerializeMessage(Context context) {
        File file;
        try {
            file = new File(Utils.getFilesDir(context) + File.separator + NAME);
            List<Message> Messages;
            //反序列化静态缓存的msg对象
            Messages = Message.DeserializeMessage(context);

            //移除最后一项，时间
            Messages.remove(Messages.size() - 1);

            //添加用户msg
            Messages.add(this);
            //添加当前时间msg
            Messages.add(Message.createTimeMessage(context));

            //正式序列化
            ObjectOutputStream oo = new ObjectOutputStream(new FileOutputStream(file));
            // Same rewrite as SerializeMessages, but it appends this single message before the new
            // time entry.
            oo.writeObject(Messages);
            oo.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //反序列化信息，返回msg对象
    public static List<Message> DeserializeMessage(Context context) {
        File file;
        List<Message> Messages = null;
        try {
            file = new File(Utils.getFilesDir(context) + File.separator + NAME);
            // A missing or zero-length file yields the starter list without writing anything; the
            // file is created only by a later serialize call.
            if (!file.exists() || file.length() == 0) {
                Messages = new ArrayList<>();
                Messages.add(Message.createDefaultMessage(context));
                Messages.add(Message.createFAQMessage(context));
                Messages.add(Message.createTimeMessage(context));
                return Messages;
            }

            //正式反序列化
            ObjectInputStream ois1 = new ObjectInputStream(new FileInputStream(file));
            // The cast is unchecked; the file is expected to hold exactly what the serialize
            // methods wrote.
            Messages = (List<Message>) ois1.readObject();

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Messages is null here only when reading failed, and the same starter list is returned.
        if (Messages == null) {
            Messages = new ArrayList<>();
            Messages.add(Message.createDefaultMessage(context));
            Messages.add(Message.createFAQMessage(context));
            Messages.add(Message.createTimeMessage(context));
            return Messages;
        }
        // Keeps the FAQ card at index 1, inserting one when the stored list lacks it there. The
        // insert reaches the file only on the next serialize call.
        if (Messages.get(1).getType() != VALUE_TIME_FAQ) {
            Messages.add(1, Message.createFAQMessage(context));
        }
        return Messages;
    }
}
