/*
 * Adds no fields; generateTestListData places instances of it among ordinary records as a separate
 * type.
 */
package com.ci123.recons.vo.remind.baby;

public class BabyRecordHeader extends BabyRecord {

}
