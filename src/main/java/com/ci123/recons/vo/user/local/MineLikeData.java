/*
 * Payload type of MineLikeBean: a list of MineLike entries and a hasMore flag.
 */
package com.ci123.recons.vo.user.local;

import java.util.List;

public class MineLikeData {
    public List<MineLike> items;
    public boolean hasMore;
}
