/*
 * Four link strings: symptom, mother, canieat and knowledge.
 */
package com.ci123.recons.vo.remind.baby;

public class Link {
    public String symptom;
    public String mother;
    public String canieat;
    public String knowledge;
}
