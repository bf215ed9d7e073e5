package com.ci123.pb.babyremind.data.bean;

import com.ci123.pb.babyremind.data.type.IBabyRemindShow;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;
import com.ci123.recons.ui.remind.view.PieData;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.PayQuestionItem;

import java.util.List;

/**
 * Models a response whose Data holds four sections: topics, a record, a milestone and tools.
 * Topics, Record, Tools and MileStone each implement IBabyRemindShow, so these objects can be
 * placed in the list that IBabyNoBabyDataSource emits. Post, Course and MileStoneItem are plain
 * parts nested inside those sections.
 */
public class PBBabyRemindShow extends BaseBean<PBBabyRemindShow.Data> {

    public static class Data {
        public Topics topics;
        public Record record;
        public MileStone milestone;
        public Tools tools;
    }

    /**
     * The topics section holds a paid question, a course and a post, together with its own title
     * and subtitle.
     */
    public static class Topics implements IBabyRemindShow {
        public PayQuestionItem question;
        public Course course;
        public Post post;
        public String subtitle;
        public String title;
    }

    public static class Post {
        public int id;
        public String avatar;
        public String nickname;
        public String content;
    }

    public static class Course {
        public int id;
        public String listenerNum;
        public String title;
        public String doctorName;
    }

    public static class Record implements IBabyRemindShow {
        public boolean canEdit;
        public String author;
        public String content;
        /**
         * The age text is kept as an array of strings rather than as one string.
         */
        public String[] ageStr;
        public String id;

        public List<String> images;           // 图片地址摘要图
        public List<String> imagesThumb;      // 图片列表中使用的缩略图
        public String video;                  // 视频地址
        public String videoCover;             // 视频封面

        /**
         * imageNum counts only images, so a record with a video and three images has imageNum 3.
         */
        public int modeType;                  // 布局类型
        public int imageNum;                  // 图片数量(不包括视频)

        /**
         * publishTime, day and monthAndYear are three separate fields; nothing in this class
         * derives day or monthAndYear from publishTime.
         */
        public String publishTime;            // 记录时间
        public String day;                    // 记录的时间中的日
        public String monthAndYear;           // 记录时间中的年月

        public int type;                      // 3 是图片 4 是视频
        public int likeNum;
        public String likeDesc;
        public boolean isLike;
    }

    /**
     * The raw chart items and the PieData list are kept side by side; nothing here builds one from
     * the other.
     */
    public static class Tools implements IBabyRemindShow {
        public String title;
        public String viewDate;
        public List<BabyFeedPieChartResponse.Item> items;
        public List<PieData> pieItems;
    }

    /**
     * The milestone section is a title plus its MileStoneItem entries, each with an age string,
     * image, title, description and id.
     */
    public static class MileStone implements IBabyRemindShow {
        public String title;
        public List<MileStoneItem> items;
    }

    public static class MileStoneItem {
        public String ageStr;
        public String image;
        public String title;
        public String desc;
        public int id;
    }
}
