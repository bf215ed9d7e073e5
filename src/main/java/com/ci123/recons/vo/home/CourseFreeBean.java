package com.ci123.recons.vo.home;

import com.ci123.recons.vo.BaseBean;

/**
 * @Describe 免费听课设置开关，通过网络动态设置
 */

public class CourseFreeBean extends BaseBean<CourseFree> {
}
