// Stand-in for the Umeng push SDK (not served by any registry; no push service here): tags need a registered device, which never exists here, so every addTags fails.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        if (callBack != null) callBack.onMessage(false, new ITagManager.Result("fail", "device not registered"));
    }
}
