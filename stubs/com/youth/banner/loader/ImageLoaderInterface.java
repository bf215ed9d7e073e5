// SKELETON
package com.youth.banner.loader;

public interface ImageLoaderInterface<T> {
}
