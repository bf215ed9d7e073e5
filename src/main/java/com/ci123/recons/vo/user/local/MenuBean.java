/*
 * Specializes BaseBean to MenuData, which wraps a list of MenuItem entries. Each entry gives
 * description, icon, title, color and url strings.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class MenuBean extends BaseBean<MenuBean.MenuData> {
    public static class MenuData{
        public List<MenuItem> items;
    }

    public static class MenuItem{
        public String desc;
        public String icon;
        public String title;
        public String color;
        public String url;
    }
}
