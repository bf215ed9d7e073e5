package com.ci123.recons.vo.remind;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes a discussion topic: tag, title, description, join count, links and a list of
 * participant avatar URLs. It is Serializable, so it can travel through Java serialization, and
 * DiscussionDetail extends it with votes and ads. The static helpers build fixed sample topics for
 * use without server data.
 */
public class Discussion implements Serializable {
    public String id;
    public int type;
    public String image;
    public String tagName;
    public String title;
    public String description;
    public String joinNum;
    public String url;
    public String shareLink;
    public String tagId;
    public List<String> avatar;

    /**
     * Fills a new sample topic on each call; shareLink and tagId stay null while url is set to the
     * empty string.
     */
    public static Discussion generateTestData() {
        Discussion home = new Discussion();
        home.id = "nGrBDeNo";
        home.type = 1;
        home.image = "https://static.example/upload_new/images/common/20170918/Q8itNjQokrLNtTPp2CPqpPtaD6t9UFN1ryuuAmtP_a_740x300.jpeg";
        home.tagName = "来聊聊";
        home.title = "为造人做过什么准备?";
        // The doubled backslash keeps a literal backslash followed by n in the text rather than a
        // line break.
        home.description = "要想孕育一个健康活泼的宝宝，准爸妈们一定要做好多种准备工作。\\n当怀孕提上议程，你们做了哪些准备工作？";
        // Four avatar URLs, in this order, make up the sample's avatar list.
        List<String> avatara = new ArrayList<>();
        avatara.add("https://static.example/upload_new/images/avatar/20171113/415eb8856cdff5d32b0227c7155203e1.png");
        avatara.add("https://static.example/upload_new/images/default.png");
        avatara.add("https://static.example/upload_new/images/avatar/20180103/O0YYzJIKXpe4SnZw96WSn8Ise0IrAMmgTcCZRcYb.jpeg");
        avatara.add("https://static.example/upload_new/images/common/20170929/evSMCg7KS5d1ALjqEcdvcayYVhW3qjGruUNPnsgE.png");
        home.avatar = avatara;
        home.joinNum = "119";
        home.url = "";
        return home;
    }

    /**
     * Returns count independent samples; a zero or negative count gives an empty list.
     */
    public static List<Discussion> generateTestListData(int count) {
        List<Discussion> discussionList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            discussionList.add(generateTestData());
        }
        return discussionList;
    }
}
