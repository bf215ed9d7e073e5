/*
 * A free-course flag with its URL, carried as CourseFreeBean's payload.
 */
package com.ci123.recons.vo.home;

public class CourseFree {
    public boolean courseFree;
    public String courseFreeUrl;
}
