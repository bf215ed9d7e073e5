/*
 * Pairs a date string with one payload, which the chart mappers use as map values keyed by that
 * date.
 */
package com.ci123.recons.datacenter.data.mapper;

public class TempBean<T>{
    public String date;
    public T data;
}
