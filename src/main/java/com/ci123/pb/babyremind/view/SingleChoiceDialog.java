/*
 * Declares an empty class with no fields or methods.
 */
package com.ci123.pb.babyremind.view;

public class SingleChoiceDialog {
}
