/*
 * Minimal post reference that holds only its id and title.
 */
package com.ci123.recons.vo.building;

public class Post {

        public String id;
        public String title;

}
