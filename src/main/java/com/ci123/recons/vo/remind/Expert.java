package com.ci123.recons.vo.remind;

import java.util.Objects;

/**
 * Describes a paid expert course with doctor details and optional mini-program link fields.
 * Identity is the int id alone, so equals and hashCode ignore every other field. A static helper
 * builds one fixed sample.
 */
public class Expert {

    public int id;
    public String title;
    public String image;
    public String thumb;
    public float price;
    public boolean canListen;
    public boolean hasCoupons;
    public String lastAnswerTime;
    public int buyNum;
    public String doctorName;
    public String doctorTitle;
    public String doctorHospital;
    public int doctorPrice;
    public String link;
    /**
     * These three start as empty strings, so they are non-null unless reassigned.
     */
    public String path = "";
    public String appId = "";
    public String wxaPage = "";



    /**
     * Returns a new, fully filled sample on each call, with a float course price and an int doctor
     * price. path, appId and wxaPage keep their empty defaults.
     */
    public static Expert generateExpert() {
        Expert expert = new Expert();
        expert.id = 21;
        expert.title = "孕期血糖监测管理，拒绝做「糖妈妈」";
        expert.image = "https://static.example/upload_new/images/common/20180110/CG0jEtOPaXfxOQyN2eRFrFg1o7mYKFaRklGBHifM.png";
        expert.thumb = "https://static.example/upload_new/images/common/20180110/EnPe3fbn8aoIjNXMhx3lZGhbFPL3Bq7IIzZeHv4E.png";
        expert.price = 999;
        expert.canListen = false;
        expert.hasCoupons = true;
        expert.lastAnswerTime = "2018-01-13 20:08:47";
        expert.buyNum = 656;
        expert.doctorName = "王医生";
        expert.doctorTitle = "主任医师";
        expert.doctorHospital = "原北京妇产医院妇产科，现美中宜和亚运村院区产科";
        expert.doctorPrice = 3800;
        expert.link = "https://app.example/ask/course/21";
        return expert;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Expert)) return false;
        Expert expertBean = (Expert) o;
        // An int comparison, so no null case arises; hashCode boxes the same id, keeping the two
        // consistent.
        return id == expertBean.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
