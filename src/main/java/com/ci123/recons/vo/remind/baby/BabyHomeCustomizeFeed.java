/*
 * Declares no fields of its own, so it carries no data.
 */
package com.ci123.recons.vo.remind.baby;

public class BabyHomeCustomizeFeed {
}
