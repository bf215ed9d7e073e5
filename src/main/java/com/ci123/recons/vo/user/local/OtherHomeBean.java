/*
 * Specializes BaseBean to OtherHomeData, which carries a profile's avatar, nickname, hospital id
 * and name, city and province names, poster, like count string, age text and isPlus flag.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class OtherHomeBean extends BaseBean<OtherHomeBean.OtherHomeData>{
    public static class OtherHomeData{

        public String avatar;
        public String nickname;
        public String hospitalId;
        public String hospitalName;
        public String cityName;
        public String provinceName;
        public String poster;
        public String likeNum;
        public String ageStr;
        public boolean isPlus;
    }
}
