/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ci123.pregnancy.ui;

public class Temp {
}
