/*
 * Chooses whether the history reads and rates height or weight values.
 */
package com.ci123.pregnancy.activity.weight.history.baby;

public enum Type {
    HEIGHT,WEIGHT
}
