/*
 * Feeding session state stored with Java serialization in a file named raiseBean, inside the
 * directory returned by Utils.getSplashgAdDir. serialize overwrites that file with the current
 * instance, and deserialize reads it back or falls back to a new default instance, so it never
 * returns null. isGoingOn checks through deserialize whether a session is live. delete posts
 * FEED_COUNTING_FINISHED on the EventBus and then removes the file.
 */
package com.ci123.recons.vo.remind;

import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 每次哺乳开始和结束都保存下，以便如果程序被杀死，也能恢复正在哺乳的数据
 */
public class RaiseBean implements Serializable {

    /**
     * Kept fixed so that files written earlier keep loading. If the value changes, reading fails,
     * deserialize catches the failure and a default instance comes back.
     */
    private static final long serialVersionUID = -7181235933032021893L;
    private static final transient String NAME = "raiseBean";
    public String createdTime; //每次起止保存时长不同，这个时间才是哺乳起始时间

    public String lastLeftStartTime;  //哺乳开始时间
    public String lastRightStartTime;

    public long leftTotalTime; //累计哺乳时长
    public long rightTotalTime;

    public String babyId;

    /**
     * Both sides start paused, so a new default instance never counts as going on.
     */
    public boolean isLeftPaused = true;
    public boolean isRightPaused = true;
    /**
     * deserialize discards a stored instance whose isAvailable is false and returns the defaults
     * in its place.
     */
    public boolean isAvailable = true;

    public static boolean isGoingOn() {
        RaiseBean raiseBean = deserialize();
        // True only when createdTime is non-empty and at least one side is not paused. For
        // example, createdTime set, left running and right paused gives true, while a missing file
        // yields defaults with a null createdTime and so false.
        return (!TextUtils.isEmpty(raiseBean.createdTime) && !(raiseBean.isLeftPaused && raiseBean.isRightPaused));
    }

    public static boolean delete() {
        // The event is posted before the file is touched, so it goes out even when deletion then
        // fails.
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.FEED_COUNTING_FINISHED));
        File file = new File(Utils.getSplashgAdDir(CiApplication.getInstance()) + File.separator + NAME);
        // True when no file exists or it was removed, and false only when an existing file could
        // not be deleted.
        return !file.exists() || file.delete();
    }

    /**
     * Write failures are printed and swallowed, so callers get no signal that the file was not
     * updated.
     */
    public void serialize() {
        ObjectOutputStream oo;
        try {
            File file = new File(Utils.getSplashgAdDir(CiApplication.getInstance()) + File.separator + NAME);
            oo = new ObjectOutputStream(new FileOutputStream(file));
            oo.writeObject(this);
            oo.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static RaiseBean deserialize() {
        RaiseBean raiseBean = new RaiseBean();
        ObjectInputStream ois = null;
        try {
            File file = new File(Utils.getSplashgAdDir(CiApplication.getInstance()) + File.separator + NAME);
            // No file means no saved session, so the defaults are returned without opening
            // anything.
            if (!file.exists()) {
                return raiseBean;
            } else {
                ois = new ObjectInputStream(new FileInputStream(file));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // If opening the stream failed, ois stays null and the defaults are returned.
            if (ois != null) {
                RaiseBean tRaiseBean = (RaiseBean) ois.readObject();
                if (tRaiseBean.isAvailable) {
                    raiseBean = tRaiseBean;
                }

            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not reading succeeded.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return raiseBean;
    }

    @Override
    public String toString() {
        // Builds a small JSON object with the left and right totals and the start time. A null
        // createdTime appears as the quoted text null.
        return "{" +
                "\"left\":" + leftTotalTime
                + ", \"right\":" + rightTotalTime
                + ", \"startTime\":\"" + createdTime + "\"" +
                '}';
    }

}
