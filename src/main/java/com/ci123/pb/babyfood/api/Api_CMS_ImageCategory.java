package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Body entry for a IMAGE_CATEGORY module in the test page; it is not built from the server response.
 */
public class Api_CMS_ImageCategory implements JsonSerializable {
    public int id;
    public String text;
    public String image;

    /**
     * Returns size empty categories as placeholders; size 0 gives an empty list.
     */
    public static List<Api_CMS_ImageCategory> generateTestList(int size) {
        // A negative size throws IllegalArgumentException. Each placeholder has id 0 and null text
        // and image.
        List<Api_CMS_ImageCategory> list = new ArrayList<>(size);

        for (int i = 0; i < size; ++i) {
            list.add(new Api_CMS_ImageCategory());
        }

        return list;
    }
}
