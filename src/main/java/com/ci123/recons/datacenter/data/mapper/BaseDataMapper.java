/*
 * Package-private abstract base whose wrapper hook takes a TempBean list and does nothing.
 */
package com.ci123.recons.datacenter.data.mapper;

import java.util.List;

abstract class BaseDataMapper {
    protected void wrapper(List<TempBean> resopnseData){
    }
}
