/*
 * Payload type of LastCheckBean, holding only the isSign boolean.
 */
package com.ci123.recons.vo.user.local;

public class LastCheckData {
    public boolean isSign;
}
