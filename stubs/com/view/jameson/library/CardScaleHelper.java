// SKELETON
package com.view.jameson.library;

public class CardScaleHelper {
}
