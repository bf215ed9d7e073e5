/*
 * Pairs a view and a presenter for HCG records: the presenter can load all records or delete one
 * by id, and the view declares a success and a failure callback for each request.
 */
package com.ci123.pb.hcg.ui;

import com.ci123.pb.hcg.data.bean.HCGRecordResponse;
import com.ci123.recons.base.IBaseView;

public interface IHCGGetRecordContract {

    interface IView extends IBaseView {
        /**
         * 记录加载成功
         * @param response 包含记录信息
         */
        void loadRecordsSucceed(HCGRecordResponse response);

        /**
         * 记录加载失败
         */
        void loadRecordsFailed();

        void deleteRecordSuccess();

        void deleteRecordFailed();
    }

    interface IPresenter {
        /**
         * 获取记录
         */
        void loadRecords();

        /**
         * 删除当前记录
         * @param id 记录ID
         */
        void deleteRecord(String id);
    }
}
