/*
 * Binds BaseBean's generic payload to a single RecommendExpert; the type argument is all this
 * class adds.
 */
package com.ci123.recons.vo.postdetail;

import com.ci123.recons.vo.BaseBean;

public class RecommendExpertBean extends BaseBean<RecommendExpert> {
}
