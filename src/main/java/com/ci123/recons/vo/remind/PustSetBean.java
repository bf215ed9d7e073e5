/*
 * BaseBean wrapper whose payload PushSetData holds a list of PushSetItem entries, each a name with
 * an integer type and an integer state.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class PustSetBean extends BaseBean<PustSetBean.PushSetData>{
    public static class PushSetData {
        public List<PushSetItem> items;
    }

    public static class PushSetItem {
        public String name;
        public int type;
        public int state;
    }
}
