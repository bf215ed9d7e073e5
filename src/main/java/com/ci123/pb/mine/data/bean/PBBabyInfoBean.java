package com.ci123.pb.mine.data.bean;

import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.user.local.PBBabyInfo;

/**
 * Reply of the add / edit / delete baby requests: the baby as the server now holds it (after a delete, the new main
 * baby, or an empty one when no baby remains).
 */
public class PBBabyInfoBean extends BaseBean<PBBabyInfo> {
}
