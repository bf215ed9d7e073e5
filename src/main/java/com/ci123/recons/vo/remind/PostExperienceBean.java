/*
 * BaseBean wrapper whose payload type is the empty PostExperience.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

public class PostExperienceBean extends BaseBean<PostExperience>{
}
