package com.ci123.recons.vo.remind;

/**
 * Base for records that carry a serverId; FetalMovementEntity extends it.
 */
public class BaseDeleteEntity {

    public String serverId;

}
