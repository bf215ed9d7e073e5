/*
 * One growth milestone with its number, title, age text, image and whether it is reached.
 */
package com.ci123.recons.vo.remind.baby;

public class Milestone {

    public int id;
    public int num;
    public String title;
    public String ageStr;
    public String image;
    public boolean isGet;
}
