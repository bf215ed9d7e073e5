// SKELETON
package com.youth.banner;

public class Banner {
}
