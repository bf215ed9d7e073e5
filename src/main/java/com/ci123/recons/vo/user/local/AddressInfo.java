package com.ci123.recons.vo.user.local;

/**
 * The user's shipping address, stored embedded in the users table (columns prefixed "add_"); the *_name fields are
 * the display names of the province / city / area codes.
 */
public class AddressInfo {
    /**
     * Gson in NewAddressInfo.encrypt uses these field names as the JSON keys, so renaming one
     * changes what is sent.
     */
    public String name;
    public String user_id;
    public String province;
    public String city;
    public String area;
    public String address;
    public String phone;
    public String province_name;
    public String city_name;
    public String area_name;

    public AddressInfo() {
    }
}
