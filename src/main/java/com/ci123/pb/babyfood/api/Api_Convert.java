/*
 * Turns the home-screen FoodHomeResponse into the Api_CMS_PageData page model. Each entry of
 * response.data.items becomes one category module, in order, with its header margins chosen by
 * title. After the loop, a course module, a question module with subtitle and link, and a
 * headerless ask module are always appended. Body lists are filled with the response's own
 * objects, so the ItemXxx deserializers later receive IconItem, CourseItem and PayQuestionItem
 * instances.
 */
package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.data.ComponentType;
import com.ci123.pb.babyfood.data.FoodHomeResponse;

import java.util.ArrayList;

public class Api_Convert {

    /**
     * Requires that response, data, items, recommendedCourse and questions are all non-null. A
     * null list throws NullPointerException from the loop or from addAll. Empty lists just produce
     * modules with empty bodies.
     */
    public static Api_CMS_PageData parse(FoodHomeResponse response) {
        Api_CMS_PageData pageData = new Api_CMS_PageData();
        pageData.moduleList = new ArrayList<>();

        int top;
        // top and bottom are reused for every header; bottom stays 20 throughout the category
        // loop.
        int bottom = 20;

        for (FoodHomeResponse.MultiIconItem multiIconItem : response.data.items) {
            Api_CMS_ModuleData moduleData = new Api_CMS_ModuleData();

            // Only the exact title 月龄分类 selects the text layout with top 18. Any other title,
            // including null, selects the image layout with top 45.
            if ("月龄分类".equals(multiIconItem.title)) {
                top = 18;
                moduleData.listType = ComponentType.TEXT_CATEGORY;
            } else {
                top = 45;
                moduleData.listType = ComponentType.IMAGE_CATEGORY;
            }

            moduleData.headerData = Api_CMS_HeaderData.generate(multiIconItem.title, top, bottom);
            // IconItem implements JsonSerializable, so the raw list fits dynamicList directly. The
            // entries are added unfiltered; ItemTextCategory and ItemImageCategory later accept
            // only entries without or with an icon, respectively.
            moduleData.bodyData.dynamicList.addAll(multiIconItem.items);

            pageData.moduleList.add(moduleData);
        }

        //=====================================================
        // 妈妈讲堂
        //=====================================================
        top = 45;
        // The course header uses a bottom of 16, unlike the 20 used by the other headers.
        bottom = 16;

        Api_CMS_ModuleData courseModule = new Api_CMS_ModuleData();
        courseModule.headerData = Api_CMS_HeaderData.generate("妈妈讲堂", top, bottom);
        courseModule.listType = ComponentType.COURSE;
        // CourseItem entries are added unchanged, and ItemCourse.deserialize later wraps the same
        // instances.
        courseModule.bodyData.dynamicList.addAll(response.data.recommendedCourse);

        pageData.moduleList.add(courseModule);

        //=====================================================
        // 问医生
        //=====================================================
        top = 26;
        bottom = 20;

        Api_CMS_ModuleData questionModule = new Api_CMS_ModuleData();
        questionModule.headerData = Api_CMS_HeaderData.generate("问医生", "更多", "https://know.app.example/expert?titlebar=0", top, bottom);
        questionModule.listType = ComponentType.QUESTION;
        // PayQuestionItem entries are added unchanged; ItemQuestion.deserialize later overwrites
        // their doctor fields in place.
        questionModule.bodyData.dynamicList.addAll(response.data.questions);

        pageData.moduleList.add(questionModule);

        //=====================================================
        // 提问
        //=====================================================
        Api_CMS_ModuleData askModule = new Api_CMS_ModuleData();
        // The ask module has no header, so its headerData stays null.
        askModule.listType = ComponentType.ASK_QUESTION;

        Api_CMS_AskQuestion askQuestion = new Api_CMS_AskQuestion();

        askQuestion.question = response.data.questionText;
        askQuestion.link = response.data.questionUrl;
        // The button text is fixed here rather than read from the response. The question and link
        // are null if the response omits them.
        askQuestion.navigatorText = "立即提问";
        askModule.bodyData.dynamicList.add(askQuestion);

        pageData.moduleList.add(askModule);

        return pageData;
    }
}
