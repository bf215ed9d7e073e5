// SKELETON
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeaderHandler {
}
