/*
 * Package-private two-call contract, start and end, implemented by FetalCountDownManager.
 */
package com.ci123.pregnancy.activity.fetalmovement;

interface FetalCountPresent {

    void start();

    void end();

}
