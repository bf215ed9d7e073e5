/*
 * One same-age entry: its date, image, content and name, all as strings.
 */
package com.ci123.recons.vo.circle;

public class CSameAge {
    public String date;
    public String img;
    public String content;
    public String name;
}
