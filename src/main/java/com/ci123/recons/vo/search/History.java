/*
 * Holds one content string, filled from the constructor argument q.
 */
package com.ci123.recons.vo.search;

public class History {

    public History(String q){ this.content = q;}
    public String content;

}
