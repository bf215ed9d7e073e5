/*
 * Contract for requesting one page of a user's posts by a paging cursor.
 */
package com.ci123.pregnancy.fragment.bbs.user;

public interface GetUserPostInteractor {
    void getUserPost(String dated);
}
