/*
 * Specializes BaseBean to LastCheckData, which holds a single isSign flag.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class LastCheckBean extends BaseBean<LastCheckData> {
}
