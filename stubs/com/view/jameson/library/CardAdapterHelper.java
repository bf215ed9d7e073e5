// SKELETON
package com.view.jameson.library;

public class CardAdapterHelper {
}
