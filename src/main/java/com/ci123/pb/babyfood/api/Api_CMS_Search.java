/*
 * Search bar entry that carries only a hint string.
 */
package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.JsonSerializable;

public class Api_CMS_Search implements JsonSerializable {
    public String hint;
}
