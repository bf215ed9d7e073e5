/*
 * Top-level page model: an ordered list of modules, and a builder that fills it with a fixed
 * sample page without any server data. The sample has nine modules in build order: a search bar,
 * one text category, four image categories, a course list, a question and an ask prompt. Each
 * module pairs a ComponentType string with an optional header and a body list. The course,
 * question and ask tail, and the header margins, follow the same values that Api_Convert.parse
 * uses, so the sample approximates a parsed page.
 */
package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.data.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_PageData {
    /**
     * Null until assigned; both generateTestData and Api_Convert.parse first assign a new
     * ArrayList, then append modules in the order they build them.
     */
    public List<Api_CMS_ModuleData> moduleList;

    /**
     * The search, course, question and ask entries are freshly constructed with all fields null.
     * The category entries come from the generateTestList helpers of their own types.
     */
    public static Api_CMS_PageData generateTestData() {
        Api_CMS_PageData cmsPageData = new Api_CMS_PageData();
        cmsPageData.moduleList = new ArrayList<>();

        //=====================================================
        // 首页搜索栏
        //=====================================================
        Api_CMS_ModuleData cmsModuleData = new Api_CMS_ModuleData();
        // The search module gets no header, so its headerData stays null, as it does for the ask
        // module at the end.
        cmsModuleData.listType = ComponentType.SEARCH;
        cmsModuleData.bodyData.dynamicList.add(new Api_CMS_Search());
        cmsPageData.moduleList.add(cmsModuleData);

        //=====================================================
        // 月龄
        //=====================================================
        Api_CMS_ModuleData cmsModuleData1 = new Api_CMS_ModuleData();
        cmsModuleData1.listType = ComponentType.TEXT_CATEGORY;
        // The text category header uses top 18, the same value parse picks for the title 月龄分类;
        // every image category below uses 45. The bottom value is 20 for all five category
        // headers.
        cmsModuleData1.headerData = Api_CMS_HeaderData.generate("月龄分类", 18, 20);
        // Ten text entries. The four image modules that follow hold 10, 5, 8 and 5 entries, which
        // gives rows of differing lengths.
        cmsModuleData1.bodyData.dynamicList.addAll(Api_CMS_TextCategory.generateTestList(10));
        cmsPageData.moduleList.add(cmsModuleData1);

        //=====================================================
        // 常见
        //=====================================================
        Api_CMS_ModuleData cmsModuleData2 = new Api_CMS_ModuleData();
        cmsModuleData2.listType = ComponentType.IMAGE_CATEGORY;
        // Image category headers use (45, 20), the pair parse uses in its else branch for any
        // other title.
        cmsModuleData2.headerData = Api_CMS_HeaderData.generate("常见分类", 45, 20);
        cmsModuleData2.bodyData.dynamicList.addAll(Api_CMS_ImageCategory.generateTestList(10));
        cmsPageData.moduleList.add(cmsModuleData2);

        //=====================================================
        // 功能
        //=====================================================
        Api_CMS_ModuleData cmsModuleData3 = new Api_CMS_ModuleData();
        cmsModuleData3.listType = ComponentType.IMAGE_CATEGORY;
        cmsModuleData3.headerData = Api_CMS_HeaderData.generate("功能分类", 45, 20);
        cmsModuleData3.bodyData.dynamicList.addAll(Api_CMS_ImageCategory.generateTestList(5));
        cmsPageData.moduleList.add(cmsModuleData3);

        //=====================================================
        // 宝宝辅食
        //=====================================================
        Api_CMS_ModuleData cmsModuleData4 = new Api_CMS_ModuleData();
        cmsModuleData4.listType = ComponentType.IMAGE_CATEGORY;
        cmsModuleData4.headerData = Api_CMS_HeaderData.generate("宝宝辅食", 45, 20);
        cmsModuleData4.bodyData.dynamicList.addAll(Api_CMS_ImageCategory.generateTestList(8));
        cmsPageData.moduleList.add(cmsModuleData4);

        //=====================================================
        // 工具
        //=====================================================
        Api_CMS_ModuleData cmsModuleData5 = new Api_CMS_ModuleData();
        cmsModuleData5.listType = ComponentType.IMAGE_CATEGORY;
        cmsModuleData5.headerData = Api_CMS_HeaderData.generate("工具分类", 45, 20);
        cmsModuleData5.bodyData.dynamicList.addAll(Api_CMS_ImageCategory.generateTestList(5));
        cmsPageData.moduleList.add(cmsModuleData5);

        //=====================================================
        // 妈妈讲堂
        //=====================================================
        Api_CMS_ModuleData cmsModuleData6 = new Api_CMS_ModuleData();
        cmsModuleData6.listType = ComponentType.COURSE;
        // The course header uses a bottom of 16 instead of 20, the same (45, 16) pair parse uses
        // for its course module.
        cmsModuleData6.headerData = Api_CMS_HeaderData.generate("妈妈讲堂", 45, 16);
        // Two courses with all fields null.
        cmsModuleData6.bodyData.dynamicList.addAll(Api_CMS_Course.generateTestList(2));
        cmsPageData.moduleList.add(cmsModuleData6);

        //=====================================================
        // 问医生
        //=====================================================
        Api_CMS_ModuleData cmsModuleData7 = new Api_CMS_ModuleData();
        cmsModuleData7.listType = ComponentType.QUESTION;
        // The only header in the sample with a subtitle and link. The link here is an empty
        // string, while parse supplies a real address with the same margins (26, 20).
        cmsModuleData7.headerData = Api_CMS_HeaderData.generate("问医生", "更多", "", 26, 20);
        // A single empty Api_CMS_Question; parse instead fills this module from the response's
        // question list.
        cmsModuleData7.bodyData.dynamicList.add(new Api_CMS_Question());
        cmsPageData.moduleList.add(cmsModuleData7);

        //=====================================================
        // 提问
        //=====================================================
        Api_CMS_ModuleData cmsModuleData8 = new Api_CMS_ModuleData();
        // No header. The single body entry leaves question, link and button text null, whereas
        // parse sets all three.
        cmsModuleData8.listType = ComponentType.ASK_QUESTION;
        cmsModuleData8.bodyData.dynamicList.add(new Api_CMS_AskQuestion());
        cmsPageData.moduleList.add(cmsModuleData8);


        return cmsPageData;
    }
}
