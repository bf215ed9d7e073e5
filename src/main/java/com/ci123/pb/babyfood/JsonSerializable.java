package com.ci123.pb.babyfood;

/**
 * Marker for the CMS items that are (de)serialised from the server's JSON as one of a body's
 * dynamic items.
 */
public interface JsonSerializable {
}
