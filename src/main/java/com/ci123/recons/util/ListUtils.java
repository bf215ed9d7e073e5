/*
 * Null-tolerant list helpers: size treats a null list as empty, and isEmpty, contains and
 * deepEquals build on it. Elements are compared with Objects.equals, so a null element matches
 * null.
 */
package com.ci123.recons.util;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListUtils {
    public static boolean isEmpty(List list) {
        return size(list) == 0 ? true : false;
    }

    public static int size(List list) {
        return list == null ? 0 : list.size();
    }

    @NonNull
    public static List checkNull(List list) {
        return list == null ? new ArrayList() : list;
    }

    /**
     * Unlike the other helpers, a null list throws NullPointerException here; an empty list
     * returns true.
     */
    public static boolean allNotNull(List list) {
        for (Object o : list) {
            if (o == null) return false;
        }
        return true;
    }

    public static <T> boolean contains(List<T> list, T dest) {
        if (isEmpty(list)) return false;

        for (T t : list) {
            if (Objects.equals(t, dest)) {
                return true;
            }
        }

        return false;
    }

    public static <T> boolean deepEquals(List<T> left, List<T> right) {
        if (size(left) != size(right)) return false;

        // Sizes are compared first, so two null lists, or a null and an empty one, compare equal
        // without calling get.
        for (int i = 0; i < size(left); i++) {
            if (!Objects.equals(left.get(i), right.get(i))) {
                return false;
            }
        }

        return true;
    }

}
