/*
 * Carries a single query string q, set through the constructor and still writable afterwards as a
 * public field.
 */
package com.ci123.recons.vo.search;

public class ClickEvent {
    public ClickEvent(String q){ this.q = q;}

    public String q;
}
