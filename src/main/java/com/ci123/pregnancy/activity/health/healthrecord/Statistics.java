/*
 * Holds a pair of strings, a left piece of text and a right piece of text, set in the constructor
 * and changeable through setters. It has no logic of its own.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

public class Statistics {
    private String left_info;
    private String right_info;

    public Statistics(String left_info, String right_info) {
        this.left_info = left_info;
        this.right_info = right_info;
    }

    public String getLeft_info() {
        return left_info;
    }

    public void setLeft_info(String left_info) {
        this.left_info = left_info;
    }

    public String getRight_info() {
        return right_info;
    }

    public void setRight_info(String right_info) {
        this.right_info = right_info;
    }
}
