// SKELETON
package com.bigkoo.convenientbanner;

public class ConvenientBanner<T> {
}
