/*
 * Specializes BaseBean with ItemsBean as the hot list payload type.
 */
package com.ci123.kotlin.vo.expert

import com.ci123.recons.vo.BaseBean

class ExpertHotListBean : BaseBean<ItemsBean>()
