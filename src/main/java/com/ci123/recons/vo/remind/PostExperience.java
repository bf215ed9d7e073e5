/*
 * Empty payload type with no fields, used as the type argument of PostExperienceBean.
 */
package com.ci123.recons.vo.remind;

public class PostExperience {
}
