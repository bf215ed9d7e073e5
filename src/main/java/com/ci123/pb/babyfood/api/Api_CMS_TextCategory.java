package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Body entry for a TEXT_CATEGORY module in the test page; it is not built from the server response.
 */
public class Api_CMS_TextCategory implements JsonSerializable {
    public int id;
    public String text;


    /**
     * Returns size empty categories as placeholders; size 0 gives an empty list.
     */
    public static List<Api_CMS_TextCategory> generateTestList(int size) {
        // A negative size throws IllegalArgumentException. Each placeholder has id 0 and null
        // text.
        List<Api_CMS_TextCategory> list = new ArrayList<>(size);

        for (int i = 0; i < size; ++i) {
            list.add(new Api_CMS_TextCategory());
        }

        return list;
    }
}
