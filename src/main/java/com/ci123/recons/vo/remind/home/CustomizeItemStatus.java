/*
 * Marks a customizable home item as ADD, DELETE or UN_OPT.
 */
package com.ci123.recons.vo.remind.home;

public enum  CustomizeItemStatus {
    ADD,
    DELETE,
    UN_OPT;
}
