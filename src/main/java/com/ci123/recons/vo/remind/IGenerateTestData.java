/*
 * Generic contract for producing sample instances of T, either a single one or a list of count
 * items.
 */
package com.ci123.recons.vo.remind;

import java.util.List;

public interface IGenerateTestData<T> {
    public T generateTestData();

    public List<T> generateTestListData(int count);
}
