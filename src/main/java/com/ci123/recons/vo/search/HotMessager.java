/*
 * Pairs a type string with a page number, both set by the constructor and left public.
 */
package com.ci123.recons.vo.search;

public class HotMessager {

    public HotMessager(String type,int page){
        this.type = type;
        this.page = page;
    }

    public String type;
    public int page;
}
