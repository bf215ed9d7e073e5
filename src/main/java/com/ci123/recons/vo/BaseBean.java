/*
 * Wraps a server reply whose payload sits in data, on top of the status fields inherited from
 * BaseNetworkStatusBean, and gives static checks that classify a Resource holding such a bean.
 * Each check first rejects a null resource, then tests the Resource state (SUCCESS, ERROR or
 * LOADING) before comparing the bean's own status with Commons.STATUS_SUC.
 */
package com.ci123.recons.vo;

import com.ci123.pb.babyremind.utils.BaseNetworkStatusBean;
import com.ci123.recons.config.Commons;

public class BaseBean<T> extends BaseNetworkStatusBean {
    public T data;

    public static <T extends BaseBean> boolean isActive(Resource<T> resource) {
        if (resource == null) return false;
        if (resource.status != Status.SUCCESS) return false;
        if (resource.data == null) return false;
        if (!Commons.STATUS_SUC.equals(resource.data.status)) return false;
        return resource.data.data != null;
    }

    public static <T extends BaseBean> boolean isSuccessReturn(Resource<T> resource) {
        if (resource == null) return false;
        if (resource.status != Status.SUCCESS) return false;
        if (resource.data == null) return false;
        return Commons.STATUS_SUC.equals(resource.data.status);
    }


    /*如果没有网络或者返回错误*/
    public static <T extends BaseBean> boolean isNetError(Resource<T> resource) {
        return resource != null && resource.status == Status.ERROR;
    }

    /*根据服务器返回错误码，判断是否错误*/
    public static <T extends BaseBean> boolean isDataError(Resource<T> resource) {
        // A transport success with a missing bean or a non-success status counts as a data error;
        // since isNetError needs ERROR and this needs SUCCESS, both never hold at once.
        return resource != null && resource.status == Status.SUCCESS && (resource.data == null || !Commons.STATUS_SUC.equals(resource.data.status));
    }


    /*如果没有网络或者返回错误*/
    public static <T extends BaseBean> boolean isError(Resource<T> resource) {
        return isNetError(resource) || isDataError(resource);
    }

    public static <T extends BaseBean> boolean isLoading(Resource<T> resource) {
        return resource != null && resource.status == Status.LOADING;
    }

    public static <T extends BaseBean> boolean isReturned(Resource<T> resource) {
        return resource != null && (resource.status == Status.ERROR || resource.status == Status.SUCCESS);
    }

    /**
     * Unlike the static checks, this compares status with the literal "success" rather than
     * Commons.STATUS_SUC, and also needs a non-null payload.
     */
    public boolean isSuccess() {
        return "success".equals(status) && data != null;
    }
}
