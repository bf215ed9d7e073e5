/*
 * Specializes BaseBean to MineLikeData; its constructor does nothing extra.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class MineLikeBean extends BaseBean<MineLikeData>{

    public MineLikeBean() {

    }
}
