/*
 * Declares a public class with no fields or methods.
 */
package com.ci123.recons.util;

public class BabyChartDataAfterYearReadUtils {
}
