/*
 * Common contract of the mappers: a single no-argument transform call that builds and returns the
 * result.
 */
package com.ci123.recons.vo.mapper;

/**
 * @Description: 返回泛型类最终结果
 */

public interface ITransformer<T> {

    T transform();
}
