/*
 * Declares a public helper class with no fields, methods or constructors of its own.
 */
package com.ci123.pregnancy.helper;

public class BugTagsHelper {
}
