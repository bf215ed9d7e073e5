package com.ci123.pb.hcg.ui;

import com.ci123.recons.base.IBaseView;

/**
 * MVP contract for adding a record. The presenter reports the outcome through IView.
 */
public interface IHCGAddRecordContract {

    interface IView extends IBaseView {
        void addRecordSucceed();

        void addRecordFailed();
    }

    interface IPresenter {
        /**
         * 提交记录
         * @param checkTime 检查时间
         * @param hcg hcg数
         * @param hcgUnit hcg单位
         * @param p4 孕酮数
         * @param p4Unit 孕酮单位
         * @param remark 记录备注
         * @param pregDay 早孕期的天数
         */
        void postRecord(String checkTime, int hcg, int hcgUnit, float p4, int p4Unit, String remark, int pregDay);
    }

}
