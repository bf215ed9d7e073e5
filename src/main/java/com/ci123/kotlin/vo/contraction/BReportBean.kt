/*
 * Wraps a list of report items as the payload type of BaseBean.
 */
package com.ci123.kotlin.vo.contraction

import com.ci123.recons.vo.BaseBean

class BReportBean : BaseBean<BReportBean.Report>(){
    data class Report(
            val report: List<BReportItem>
    )
}
