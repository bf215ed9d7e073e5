/*
 * A plain card model with public title, description, image and link fields and no accessors, plus
 * a factory for sample cards.
 */
package com.ci123.pregnancy.fragment.remind.revision.model;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 城市服务实体类
 */

public class CityServiceEntity {
    public String title;
    public String description;
    public String image;
    public String url;


    /**
     * This always builds four new entries. Each title and description is suffixed with its loop
     * index, 0 through 3, and all four share the same image and link values.
     */
    public static List<CityServiceEntity> mockData() {
        List<CityServiceEntity> result = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CityServiceEntity mEntity = new CityServiceEntity();
            mEntity.title = "建档攻略" + i;
            mEntity.description = "大小档全攻略" + i;
            mEntity.image = "https://avatar.example/placeholder.gif";
            mEntity.url = "http://www.baidu.com";
            result.add(mEntity);
        }
        return result;
    }

}
