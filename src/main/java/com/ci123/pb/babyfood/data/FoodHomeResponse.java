/*
 * Home-screen response read by Api_Convert.parse: grouped icon sections, recommended courses, paid
 * questions, and the ask prompt's text and address.
 */
package com.ci123.pb.babyfood.data;

import com.ci123.kotlin.vo.expert.CourseItem;
import com.ci123.pb.babyfood.JsonSerializable;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.PayQuestionItem;

import java.util.List;

public class FoodHomeResponse extends BaseBean<FoodHomeResponse.Data> {

    /**
     * Shared by both category item types: a null or empty icon makes ItemTextCategory accept the
     * entry, and any other icon makes ItemImageCategory accept it.
     */
    public static class IconItem implements JsonSerializable {
        public String icon;
        public int id;
        public String name;
    }

    /**
     * One section. parse reads only title, to pick the layout and margins, and items, which it
     * copies into the module body.
     */
    public static class MultiIconItem {
        public String title;
        public int type;

        public List<IconItem> items;
    }

    public static class Data {

        public List<MultiIconItem> items;

        /**
         * questionUrl and questionText become the ask module's link and question in parse.
         */
        public String questionUrl;
        public List<PayQuestionItem> questions;

        public List<CourseItem> recommendedCourse;

        public String questionText;
    }
}
