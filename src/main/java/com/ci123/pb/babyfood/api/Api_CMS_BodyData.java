/*
 * Wraps a module's entries; the list starts as an empty ArrayList, so callers can add to it
 * without a null check.
 */
package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_BodyData {
    public List<JsonSerializable> dynamicList = new ArrayList<>();
}
